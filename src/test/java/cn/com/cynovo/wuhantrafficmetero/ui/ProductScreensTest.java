/*
 * Covers the text product list in FourthFragment with its product and date-range filters, then
 * ImgFragment and ImageShowActivity, each hosted by ContainerActivity and fed by the test weather
 * server. open() builds a ContainerActivity whose intent names the fragment and returns it by its
 * canonical-name tag; waitFor() drains the main looper with real sleeps so replies can arrive;
 * rows() reads the adapter data and row() waits for a bound row. The tests expect pages of ten
 * items, with a shorter page ending the load-more.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.wuhantrafficmetero.ImageShowActivity;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.bean.ProductData;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    @Before
    public void setUp() {
        WeatherServer.ensureRunning();
    }

    /**
     * Up to 200 rounds of draining and 50 ms sleeps, about ten seconds, before asserting, so a
     * stuck load fails here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Puts the class name under "fragment" and args under "bundle"; cast fails at once if the tag
     * holds another type, and null args open the fragment with none.
     */
    private static <T> T open(Class<T> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", fragment.getCanonicalName()).putExtra("bundle", args);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        return fragment.cast(activity.getSupportFragmentManager().findFragmentByTag(fragment.getCanonicalName()));
    }

    private static List<ProductData> rows(FourthFragment f) {
        return ((ProductAdapter) f.binding.rv.getAdapter()).getData();
    }

    /**
     * Holders exist only for rows laid out on screen, so this waits until the position is bound.
     */
    private static View row(RecyclerView rv, int position) throws InterruptedException {
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void productListLoadsPagesUntilAShortPage() throws Exception {
        FourthFragment f = open(FourthFragment.class, null);
        // Exactly ten rows means the first full page has arrived.
        waitFor(() -> rows(f).size() == 10);
        assertEquals("文字产品", f.binding.tvTitle.getText().toString());
        assertTrue(((TextView) row(f.binding.rv, 0).findViewById(R.id.tv_time))
                .getText().toString().endsWith("发布"));
        // 滚到底部触发加载更多，第二页不足10条即结束
        f.binding.rv.scrollToPosition(10);
        // Scrolling past row 10 fires load-more; a second page under ten rows brings the total to
        // between 11 and 19 and sets the status to End.
        waitFor(() -> rows(f).size() > 10);
        assertTrue(rows(f).size() < 20);
        assertEquals(LoadMoreStatus.End, ((ProductAdapter) f.binding.rv.getAdapter()).getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void pickingAProductSetsTheLabelAndReloads() throws Exception {
        FourthFragment f = open(FourthFragment.class, null);
        waitFor(() -> rows(f).size() == 10);
        f.binding.tvProduct.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rvType = popup.getContentView().findViewById(R.id.rv_type);
        RecyclerView rvProduct = popup.getContentView().findViewById(R.id.rv_product);
        // The popup holds a type list and a product list; picking type 1 and then its first
        // product should close it and set the label.
        row(rvType, 1).performClick();
        row(rvProduct, 0).performClick();
        assertFalse(popup.isShowing());
        assertEquals("896气象信息(早)", f.binding.tvProduct.getText().toString());
        // 新产品加载中点到旧行：旧行已失效，不打开也不崩溃
        f.binding.rv.getChildAt(0).performClick();
        // A click on a row from the old list must start no activity.
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());
        // The newly picked product's query returns two rows.
        waitFor(() -> rows(f).size() == 2);
    }

    @Test
    public void choosingADateRangeSetsTheLabelAndReloads() throws Exception {
        FourthFragment f = open(FourthFragment.class, null);
        waitFor(() -> rows(f).size() == 10);
        f.binding.tvInterval.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Builds midnight three days ago and one day ago; the calendar cells are tagged with Date
        // values, and a tag only matches if the millisecond value is equal, hence the zeroed time
        // fields.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -3);
        Date start = day.getTime();
        day.add(Calendar.DAY_OF_MONTH, 2);
        Date end = day.getTime();
        popup.getContentView().findViewWithTag(start).performClick();
        popup.getContentView().findViewWithTag(end).performClick();
        SimpleDateFormat md = new SimpleDateFormat("MM-dd"), ymd = new SimpleDateFormat("yyyy-MM-dd");
        // The label shows both ends as MM-dd, joined by 至.
        assertEquals(md.format(start) + " 至 " + md.format(end), f.binding.tvInterval.getText().toString());
        // The popup closes after a delay, so 300 ms of looper time runs before checking it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(popup.isShowing());
        waitFor(() -> !rows(f).isEmpty() && rows(f).size() < 10);
        for (ProductData p : rows(f)) {
            // The first ten characters of ISSUETIME are compared as text with yyyy-MM-dd dates;
            // that ordering matches date order, so each row must lie within start to end
            // inclusive.
            String issueDay = p.getISSUETIME().substring(0, 10);
            assertTrue(issueDay.compareTo(ymd.format(start)) >= 0 && issueDay.compareTo(ymd.format(end)) <= 0);
        }
    }

    @Test
    public void imgFragmentShowsOneImagePerUrlAndATapOpensTheViewer() throws Exception {
        String base = "http://" + System.getProperty("weather.server", "127.0.0.1:50001") + "/files/img/";
        Bundle args = new Bundle();
        // IMG_URLS holds the URLs split by '|', and each URL should yield one PhotoView child.
        args.putString(ImgFragment.IMG_URLS, base + "a_1.png|" + base + "a_2.png");
        ImgFragment f = open(ImgFragment.class, args);
        assertEquals("产品详情", f.binding.title.tvTitle.getText().toString());
        assertEquals(2, f.binding.ll.getChildCount());
        PhotoView second = (PhotoView) f.binding.ll.getChildAt(1);
        // The tap listener is called directly; the viewer intent must carry the tapped image's URL
        // under "url".
        second.getOnViewTapListener().onViewTap(second, 0, 0);
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(base + "a_2.png", next.getStringExtra("url"));
        f.binding.title.ivBack.performClick();
        assertTrue(f.getActivity().isFinishing());
    }

    @Test
    public void imgFragmentWithoutUrlsShowsNoContent() {
        // With no IMG_URLS in the bundle, nothing is added and an empty-content toast shows.
        ImgFragment f = open(ImgFragment.class, new Bundle());
        assertEquals(0, f.binding.ll.getChildCount());
        assertEquals("暂无内容", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends one event at (10,10); giving DOWN and UP the same downTime makes them one gesture, and
     * the event is recycled after dispatch.
     */
    private static void touch(View v, int action, long downTime) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 10, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void imageViewerSavesOnLongPressAndClosesOnTap() throws Exception {
        // The host is only built, not set up, which is enough to start the viewer from.
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class).get();
        String url = "http://" + System.getProperty("weather.server", "127.0.0.1:50001") + "/files/img/a_1.png";
        ImageShowActivity.start(host, new View(host), url);
        ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PhotoView iv = activity.findViewById(R.id.iv_main);
        // 等产品图加载完（占位图为 24x24）
        waitFor(() -> iv.getDrawable().getIntrinsicWidth() > 24);
        Bitmap shown = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        // 长按：手指按下超过长按时间（SDK 35 直接保存到相册）
        long down = SystemClock.uptimeMillis();
        touch(iv, MotionEvent.ACTION_DOWN, down);
        // Holding the press for one second of looper time passes the long-press timeout before UP,
        // so a save runs instead of a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(iv, MotionEvent.ACTION_UP, down);
        // 从媒体库按插入的文件名读回图片，与显示的图片比较
        ContentResolver resolver = activity.getContentResolver();
        // The first MediaStore insert holds the saved file's display name, which is queried back
        // to read the stored bytes.
        String name = shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        assertTrue(name.endsWith(".png"));
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{name}, null)) {
            assertTrue(c.moveToFirst());
            Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
            try (InputStream in = resolver.openInputStream(row)) {
                // sameAs compares size, config and pixels, so the saved PNG must decode to exactly
                // the shown bitmap.
                assertTrue(shown.sameAs(BitmapFactory.decodeStream(in)));
            }
        }
        // A long press must save without closing the viewer.
        assertFalse(activity.isFinishing());
        // 单击关闭
        down = SystemClock.uptimeMillis();
        touch(iv, MotionEvent.ACTION_DOWN, down);
        touch(iv, MotionEvent.ACTION_UP, down);
        // DOWN and UP with no wait form a tap; the close is posted, so one second of looper time
        // runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
