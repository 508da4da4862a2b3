/*
 * Sets up a WebView so links open inside it and ties an optional SwipeRefreshLayout to page loads.
 * Pulling down reloads the page and a finished load hides the spinner. If setRefreshOnLoad(true)
 * was called, each page start also shows the spinner.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 网页控制：开启JavaScript，页面在本WebView内打开，下拉刷新重新加载，加载时显示刷新圈。
 */
public class WebPageController {

    private final WebView webView;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshOnLoad;

    @SuppressLint("SetJavaScriptEnabled")
    public WebPageController(WebView webView) {
        this.webView = webView;
        // 页面通过 JsBridge 调用应用
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView this call handled the link, so the page loads
                // here instead of in another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Both fields are read when the event arrives, so binding a layout or toggling the
                // flag later affects the next loads; refreshOnLoad starts false.
                if (refreshOnLoad && refreshLayout != null) {
                    refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public void bindRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Pulling down shows the spinner on its own; reload then leads to onPageFinished, which
        // clears it.
        refreshLayout.setOnRefreshListener(webView::reload);
    }

    public void setRefreshOnLoad(boolean refreshOnLoad) {
        this.refreshOnLoad = refreshOnLoad;
    }
}
