/*
 * Checks the web tabs of MainActivity built on BaseWebFragment: their titles and start pages, how
 * the WebViewClient and the refresh layout work together, the JavaScript bridge name, and how
 * WebView history chooses between going back and the double-press exit. openTab() clicks a tab,
 * drains the looper so the fragment transaction commits, and returns the fragment by tag. Each
 * test builds a fresh MainActivity in setUp, and history is pushed onto the shadow WebView by
 * hand.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shared.modules.business.web.JsBridge;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WebTabsTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        WeatherServer.ensureRunning();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private BaseWebFragment<?> openTab(int tabId, String tag) {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (BaseWebFragment<?>) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void eachWebTabShowsItsTitleAndPageWithoutBackArrow() {
        // At a tab's start page the back arrow is GONE; each tab loads its own page under its own
        // title.
        BaseWebFragment<?> second = openTab(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_second, "second");
        assertEquals("综合监测", second.binding.title.tvTitle.getText().toString());
        assertEquals("http://203.0.113.10:50001/app/live.html", shadowOf(second.binding.wvMain).getLastLoadedUrl());
        assertEquals(View.GONE, second.binding.title.ivBack.getVisibility());

        BaseWebFragment<?> third = openTab(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_third, "third");
        assertEquals("预报预警", third.binding.title.tvTitle.getText().toString());
        assertEquals("http://203.0.113.10:50001/app/almt.html", shadowOf(third.binding.wvMain).getLastLoadedUrl());
        assertTrue(second.isHidden());
    }

    @Test
    public void controllerRunsScriptsKeepsLinksInsideAndDrivesTheSpinner() throws Exception {
        BaseWebFragment<?> fragment = openTab(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_second, "second");
        WebView webView = fragment.binding.wvMain;
        ShadowWebView shadow = shadowOf(webView);
        SwipeRefreshLayout srl = fragment.binding.srlRefresh;
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // True means the client handles the link itself by loading it into this same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/page.html"));
        assertEquals("http://127.0.0.1/page.html", shadow.getLastLoadedUrl());

        // Page start turns the spinner on and page finish turns it off.
        shadow.getWebViewClient().onPageStarted(webView, "http://127.0.0.1/page.html", null);
        assertTrue(srl.isRefreshing());
        shadow.getWebViewClient().onPageFinished(webView, "http://127.0.0.1/page.html");
        assertFalse(srl.isRefreshing());

        // The refresh listener sits in a private field, so it is read by reflection; a
        // pull-to-refresh must reload once.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        assertEquals(1, shadow.getReloadInvocations());
    }

    @Test
    public void pagesReachTheBridgeAsAppInteraction() {
        BaseWebFragment<?> fragment = openTab(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_third, "third");
        assertTrue(shadowOf(fragment.binding.wvMain).getJavascriptInterface("AppInteraction") instanceof JsBridge);
    }

    @Test
    public void historyDrivesTheBackArrowAndTheBackKey() {
        openTab(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_second, "second");
        // Leaving the tab and coming back checks that the back key goes to the tab now shown.
        activity.findViewById(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_main).performClick();
        // 再次回到该页签后，返回键问的是它
        BaseWebFragment<?> fragment = openTab(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_second, "second");
        ShadowWebView shadow = shadowOf(fragment.binding.wvMain);
        fragment.showUrl("http://127.0.0.1/detail.html");
        assertEquals(View.VISIBLE, fragment.binding.title.ivBack.getVisibility());
        assertEquals("http://127.0.0.1/detail.html", shadow.getLastLoadedUrl());
        // 真实页面加载后才进入历史；Robolectric 不加载页面，这里按加载完成补上历史
        shadow.pushEntryToHistory("http://203.0.113.10:50001/app/live.html");
        shadow.pushEntryToHistory("http://127.0.0.1/detail.html");

        // With two history entries the first back press calls goBack once and hides the arrow as
        // INVISIBLE, not GONE, keeping the activity open.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(View.INVISIBLE, fragment.binding.title.ivBack.getVisibility());
        assertFalse(activity.isFinishing());

        // Back at the first entry no further goBack happens; the press falls through to the exit
        // toast, and the next one finishes.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressZeroAndAnOkResultReloadTheCurrentPage() {
        BaseWebFragment<?> fragment = openTab(cn.com.cynovo.wuhantrafficmetero.R.id.ll_tab_third, "third");
        ShadowWebView shadow = shadowOf(fragment.binding.wvMain);
        shadow.pushEntryToHistory("http://127.0.0.1/current.html");
        // Progress 1 and a cancelled result must not reload; the start page stays the last load.
        fragment.onProgress(1);
        fragment.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals("http://203.0.113.10:50001/app/almt.html", shadow.getLastLoadedUrl());
        // Progress 0 reloads the current history entry.
        fragment.onProgress(0);
        assertEquals("http://127.0.0.1/current.html", shadow.getLastLoadedUrl());

        shadow.pushEntryToHistory("http://127.0.0.1/next.html");
        // An OK result reloads the current entry, now the newly pushed one.
        fragment.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("http://127.0.0.1/next.html", shadow.getLastLoadedUrl());
    }
}
