/*
 * Hosts the base screen classes in a Robolectric activity and checks their behaviour: fragment
 * switching and hiding, the tagged loading dialog, disposal on stop and destroy, double back to
 * exit, starting ContainerActivity for a named fragment, lazy initialisation per view, child
 * fragment switching, layout-only fragments, teardown while loading, and the photo browser's
 * delete-and-return flow. Transactions and dialogs take effect on the main looper, so most checks
 * run idle() first.
 */
package cn.com.cynovo.common_base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.common.util.AppContextUtil;
import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseFragmentActivity;
import cn.com.cynovo.common_base.base.BaseLazyFragment;
import cn.com.cynovo.common_base.base.BaseMultiFragment;
import cn.com.cynovo.common_base.base.LoadingDialogFragment;
import cn.com.cynovo.common_base.bean.ImageInfo;
import cn.com.cynovo.common_base.databinding.ActivityContainerBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreensTest {

    /** A host screen: its binding's frame is given the id fl_container that showFragment uses. */
    public static class HostActivity extends BaseFragmentActivity<ActivityContainerBinding> {
        @Override
        public void init(Bundle savedInstanceState) {
            binding.content.setId(R.id.fl_container);
        }

        @Override
        public int getLayoutId() {
            return 0;
        }
    }

    public static class LazyProbe extends BaseLazyFragment {
        /**
         * Counts init calls, so the tests can tell when and how often the lazy base class
         * initialises.
         */
        public int inits;

        @Override
        public int getLayoutId() {
            return R.layout.common_title;
        }

        @Override
        public void init(Bundle savedInstanceState) {
            inits++;
        }

        @Override
        public boolean interceptsBack() {
            return false;
        }
    }

    /** A screen with no binding type: its view comes from its layout resource. */
    public static class LayoutProbe extends BaseFragment {
        @Override
        public int getLayoutId() {
            return R.layout.common_title;
        }

        @Override
        public void init(Bundle savedInstanceState) {
        }

        @Override
        public boolean interceptsBack() {
            return false;
        }
    }

    public static class MultiProbe extends BaseMultiFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflating ActivityContainerBinding gives this screen its own frame with id content,
            // into which its child fragments are shown below.
            return ActivityContainerBinding.inflate(inflater, container, false).getRoot();
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void init(Bundle savedInstanceState) {
        }

        @Override
        public boolean interceptsBack() {
            return false;
        }
    }

    /**
     * Rebuilt by setUp before every test, so each test starts with a fresh resumed host.
     */
    private ActivityController<HostActivity> controller;
    private HostActivity host;

    @Before
    public void setUp() {
        AppContextUtil.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        host = controller.get();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so commits and dialog shows requested by the
        // base classes have happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fragmentActivitySwitchesShowsLoadingClearsAndAsksTwiceBeforeLeaving() {
        ProbeFragment first = new ProbeFragment();
        ProbeFragment second = new ProbeFragment();
        host.showFragment("first", first);
        host.showFragment("second", second);
        idle();
        // Showing the second fragment hides the first instead of removing it, and init ran exactly
        // once for the new one.
        assertTrue(first.isHidden());
        assertEquals(1, second.inits);
        assertSame(host.binding.getRoot(), second.getView().getParent());

        second.showLoadingWithText("查询中");
        idle();
        // The loading dialog is a LoadingDialogFragment found under the tag "loading", and its
        // tv_loading view carries the text passed in.
        Fragment loading = host.getSupportFragmentManager().findFragmentByTag("loading");
        TextView text = ((LoadingDialogFragment) loading).getDialog().findViewById(R.id.tv_loading);
        assertEquals("查询中", text.getText().toString());
        second.dismissLoading();
        idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("loading"));

        Disposable inFragment = Disposables.empty();
        Disposable inActivity = Disposables.empty();
        second.addDisposable(inFragment);
        host.addDisposable(inActivity);

        // The first back press only shows the toast and keeps the activity; the second press
        // finishes it.
        host.addFragmentTag("second");
        host.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());
        host.onBackPressed();
        assertTrue(host.isFinishing());

        // Stopping is enough to dispose what the fragment collected, while the activity's own
        // disposables stay live until destroy.
        controller.pause().stop();
        assertTrue(inFragment.isDisposed());
        controller.destroy();
        assertTrue(inActivity.isDisposed());
    }

    @Test
    public void containerActivityShowsTheFragmentAFragmentAsksFor() {
        ProbeFragment from = new ProbeFragment();
        host.showFragment("from", from);
        idle();
        Bundle args = new Bundle();
        args.putString("city", "武汉");
        // The canonical class name and arguments travel in the next started intent;
        // ContainerActivity built from it must create that class in its content frame, pass the
        // arguments through and run init once.
        from.startContainerActivity(ProbeFragment.class.getCanonicalName(), args);
        Intent intent = shadowOf(host).getNextStartedActivity();

        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        Fragment shown = container.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(ProbeFragment.class, shown.getClass());
        assertEquals("武汉", shown.getArguments().getString("city"));
        assertEquals(1, ((ProbeFragment) shown).inits);
    }

    @Test
    public void lazyFragmentInitsOncePerViewWhenVisibleAndMultiFragmentSwitchesChildren() {
        LazyProbe lazy = new LazyProbe();
        // Not visible when shown, so only the holder view is created: no init and no title view
        // yet.
        lazy.setUserVisibleHint(false);
        host.showFragment("lazy", lazy);
        idle();
        ViewGroup holder = (ViewGroup) lazy.getView();
        assertEquals(0, lazy.inits);
        assertNull(holder.findViewById(R.id.tv_title));
        // Becoming visible runs init once; the repeated true hint must not run it again.
        lazy.setUserVisibleHint(true);
        lazy.setUserVisibleHint(true);
        assertEquals(1, lazy.inits);
        assertNotNull(holder.findViewById(R.id.tv_title));
        // 页面被移出后再回来：界面重建并再次初始化
        host.getSupportFragmentManager().beginTransaction().detach(lazy).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(lazy).commitNow();
        assertEquals(2, lazy.inits);
        assertNotNull(lazy.getView().findViewById(R.id.tv_title));

        MultiProbe multi = new MultiProbe();
        host.showFragment("multi", multi);
        idle();
        ProbeFragment x = new ProbeFragment();
        ProbeFragment y = new ProbeFragment();
        multi.showFragment("x", x, R.id.content);
        multi.showFragment("y", y, R.id.content);
        // Showing x again after y must bring x back and hide y, and getFragment returns the very
        // instance stored under its tag.
        multi.showFragment("x", x, R.id.content);
        idle();
        assertFalse(x.isHidden());
        assertTrue(y.isHidden());
        assertSame(y, multi.getFragment("y"));
    }

    @Test
    public void fragmentWithoutBindingShowsItsLayout() {
        LayoutProbe plain = new LayoutProbe();
        host.showFragment("plain", plain);
        idle();
        // With no binding type the view is inflated from common_title, so the title view exists,
        // and it still sits in the host's root.
        assertNotNull(plain.getView().findViewById(R.id.tv_title));
        assertSame(host.binding.getRoot(), plain.getView().getParent());
    }

    @Test
    public void activityDestroyedWhileLoadingShowsDoesNotCrash() {
        host.showLoading();
        idle();
        // State is saved before stop and destroy, as on a real exit, so any dialog dismissal
        // during teardown comes after onSaveInstanceState; the test requires reaching destroyed
        // without throwing.
        controller.pause().saveInstanceState(new Bundle()).stop().destroy();
        assertTrue(host.isDestroyed());
    }

    @Test
    public void photoBrowserPagesDeletesAndReturnsTheRest() {
        ArrayList<ImageInfo> photos = new ArrayList<>(Arrays.asList(
                new ImageInfo("/a.png"), new ImageInfo("/b.png"), new ImageInfo("/c.png")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.EXTRA_PHOTO_LIST, photos)
                .putExtra(PhotoSelectActivity.EXTRA_PHOTO_POS, 1);
        PhotoSelectActivity browser = Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup().get();
        // Opening at index 1 of 3 photos shows the 1-based position "2/3".
        assertEquals("2/3", browser.indexText.getText().toString());

        // Deleting the current photo removes b, leaving two photos with the label at position 2,
        // now c.
        browser.findViewById(R.id.iv_delete).performClick();
        assertEquals("2/2", browser.indexText.getText().toString());
        browser.onBackPressed();

        // Back returns RESULT_OK with the remaining photos in order, a then c.
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        ArrayList<ImageInfo> rest = shadowOf(browser).getResultIntent()
                .getParcelableArrayListExtra(PhotoSelectActivity.EXTRA_PHOTO_LIST);
        assertEquals("/a.png", rest.get(0).imagePath);
        assertEquals("/c.png", rest.get(1).imagePath);
        assertEquals(2, rest.size());
    }
}
