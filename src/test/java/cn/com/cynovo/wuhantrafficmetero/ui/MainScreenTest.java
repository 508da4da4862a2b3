/*
 * Exercises MainActivity and its fragments against the test weather server: tab switching and the
 * double-back exit, how a stored location inside or outside Wuhan fills the main screen, warning
 * filtering by district with the warning detail screen, and picking a place after a failed fix.
 * fix() seeds the last known location, start() builds the activity, and await() drives the main
 * looper while server replies arrive. MyApp.location is a static shared across tests, so the test
 * that needs no earlier fix resets it before starting.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.cynovo.common_base.ContainerActivity;
import cn.com.cynovo.common_base.widget.MaterialSearchView;
import cn.com.cynovo.wuhantrafficmetero.MyApp;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.bean.LocationInfo;
import cn.com.cynovo.wuhantrafficmetero.bean.Warn;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        WeatherServer.ensureRunning();
    }

    /**
     * Puts a last known GPS fix into the shadow LocationManager, with city, district and a fixed
     * street carried in the Location extras; each test calls it before start() so the fix is in
     * place when the activity is built.
     */
    private static void fix(double lon, double lat, String city, String district) {
        Location l = new Location("gps");
        l.setLongitude(lon);
        l.setLatitude(lat);
        Bundle extras = new Bundle();
        extras.putString("city", city);
        extras.putString("district", district);
        extras.putString("street", "中南路");
        l.setExtras(extras);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation("gps", l);
    }

    /**
     * Up to 200 rounds of draining the looper and sleeping 50 ms, about ten seconds, then asserts
     * the condition, so a timeout fails here instead of at a later assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainFragment main(MainActivity a) {
        // Fragments are found by tag; "main", "second" and "third" are the tags these tests rely
        // on.
        return (MainFragment) a.findFragment("main");
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void tabsSwitchReuseAndBackTwiceLeaves() {
        MainActivity a = start();
        MainFragment first = main(a);
        // A tab click is expected to add its fragment, hide the current one and swap the tab label
        // colours.
        a.binding.llTabSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.findFragment("second") instanceof SecondFragment);
        assertTrue(first.isHidden());
        assertEquals(a.getColor(R.color.tab_text), a.binding.tvTabSecond.getCurrentTextColor());
        assertEquals(a.getColor(R.color.black_323232), a.binding.tvTabMain.getCurrentTextColor());
        a.binding.llTabMain.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going back to the first tab must reuse the same fragment instance, not build a new one.
        assertSame(first, main(a));
        assertTrue(!first.isHidden() && a.findFragment("second").isHidden());
        // The first back press only toasts; a second press finishes the activity.
        a.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fixInsideWuhanFillsScreen() throws Exception {
        fix(114.32, 30.55, "武汉市", "武昌区");
        MainFragment f = main(start());
        // Temperature, both time fields and the warning list fill from separate replies, so the
        // wait covers all of them before any assert.
        await(() -> text(f.binding.tvTempCurr).length() > 0 && text(f.binding.tvUpdateTimeWeek).length() > 0
                && text(f.binding.tvUpdateTimeHours).length() > 0 && f.binding.rvWarn.getAdapter() != null);
        // A fix inside the city shows city, district and street from the extras, joined by spaces.
        assertEquals("武汉市 武昌区 中南路", text(f.binding.tvLoc));
        assertEquals("9°", text(f.binding.tvTempCurr));
        assertEquals("降雨:0.2mm", text(f.binding.tvRainCurr));
        assertTrue(text(f.binding.tvWeatherDesc).length() > 0);
        // The lunar line is matched by shape only, since it depends on today's date: month and
        // day, a weekday, then lunar year, month and day.
        assertTrue(text(f.binding.tvLunar).matches("\\d+月\\d+日 周. ..年.+月 .+"));
        // Both warnings match the fix's district here, while the 黄陂区 fix in a later test leaves
        // one.
        assertEquals(2, f.binding.rvWarn.getAdapter().getItemCount());
        assertTrue(!f.binding.srlRefresh.isRefreshing());
    }

    @Test
    public void fixOutsideWuhanMovesToDefaultPoint() throws Exception {
        // A Beijing fix is out of range, so the app toasts and moves MyApp.location to the default
        // point; with no street the header ends in a space.
        fix(116.40, 39.90, "北京市", "东城区");
        MainFragment f = main(start());
        await(() -> text(f.binding.tvTempCurr).length() > 0);
        assertEquals("超出武汉市范围,显示默认位置信息", ShadowToast.getTextOfLatestToast());
        assertEquals("武汉市 武昌区 ", text(f.binding.tvLoc));
        assertEquals(30.5545, MyApp.location.getLatitude(), 1e-9);
    }

    @Test
    public void warnsFilteredToDistrictAndDetailOpens() throws Exception {
        fix(114.37, 30.88, "武汉市", "黄陂区");
        MainActivity a = start();
        MainFragment f = main(a);
        // Waits for a laid-out row as well as the adapter, since the click below needs a child
        // view.
        await(() -> f.binding.rvWarn.getAdapter() != null && f.binding.rvWarn.getChildCount() > 0);
        assertEquals(1, f.binding.rvWarn.getAdapter().getItemCount());
        f.binding.rvWarn.getChildAt(0).performClick();
        // 跨界面传递时预警被写入 Parcel 再读出
        Parcel parcel = Parcel.obtain();
        // The whole intent is round-tripped, so the asserts below also prove Warn's parcel form
        // keeps the title, county and defence text.
        shadowOf(a).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        ContainerActivity c = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The hosted fragment is found under its canonical class name as tag.
        WarnFragment w = (WarnFragment) c.getSupportFragmentManager().findFragmentByTag(WarnFragment.class.getCanonicalName());
        assertEquals("寒潮蓝色预警", text(w.binding.tvWarnTitle));
        assertEquals("黄陂区", ((Warn) w.getArguments().getParcelable(WarnFragment.ARG_WARN)).getCOUNTY());
        assertEquals("无", text(w.binding.tvWarnDefence));
        assertTrue(text(w.binding.tvTime).endsWith("发布"));
        // A blue warning paints the header background with warn_blue.
        assertEquals(c.getColor(R.color.warn_blue), ((ColorDrawable) w.binding.ivBg.getBackground()).getColor());
        w.binding.title.ivBack.performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void placePickedAfterFailedFixComesBackAndRefreshes() throws Exception {
        MyApp.location = new LocationInfo(); // 新装的应用：没有定位过
        MainActivity a = start();
        MainFragment f = main(a);
        // With no fix the header shows the failure text, and the refresh spinner must not be left
        // running.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位失败", text(f.binding.tvLoc));
        assertTrue(!f.binding.srlRefresh.isRefreshing());
        f.binding.llLocation.performClick();
        // The location row starts the place search for a result; req.intent builds the picker and
        // later routes its result back.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        ContainerActivity c = Robolectric.buildActivity(ContainerActivity.class, req.intent).setup().get();
        MaterialSearchView msv = c.findViewById(R.id.msv);
        ((TextView) msv.findViewById(R.id.searchTextView)).setText("东湖");
        ListView list = msv.findViewById(R.id.suggestion_list);
        // Typing the query fetches suggestions; exactly one match is expected.
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("东湖风景区 湖北省武汉市武昌区", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertTrue(c.isFinishing());
        // The two activities were built separately, so the picker's result code and intent are
        // handed to MainActivity by hand.
        shadowOf(a).receiveResult(req.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        // A picked place joins name and address with no space, unlike the fix header, and moves
        // the location to latitude 30.5570.
        assertEquals("东湖风景区湖北省武汉市武昌区", text(f.binding.tvLoc));
        assertEquals(30.5570, MyApp.location.getLatitude(), 1e-9);
        // The new location sets off a refresh; the wait covers every view and the stopped spinner.
        await(() -> text(f.binding.tvTempCurr).length() > 0 && text(f.binding.tvUpdateTimeWeek).length() > 0
                && text(f.binding.tvUpdateTimeHours).length() > 0 && !f.binding.srlRefresh.isRefreshing()
                && f.binding.rvWarn.getAdapter() != null);
        assertEquals(View.INVISIBLE, f.binding.tvRainCurr.getVisibility()); // 最近的洪山站无降水
        // 预警按所选地点的区县（武昌区）过滤
        assertEquals(View.VISIBLE, f.binding.rvWarn.getVisibility());
        assertEquals(2, f.binding.rvWarn.getAdapter().getItemCount());
    }
}
