/*
 * Hosts a WebView page under a title bar, with pull-to-refresh handled by WebPageController and a
 * JsBridge exposed to page scripts as "AppInteraction". A URL given to setUrl before init is held
 * and then loaded once init has wired the views. showUrl loads its URL at once and reveals the
 * back button. Back presses, from the title button or through interceptsBack, step through the
 * WebView history first.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.shared.modules.business.web.JsBridge;
import app.webview.WebPageController;
import app.callback.ProgressCallback;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.databinding.FragmentWebBinding;

public abstract class BaseWebFragment<T extends FragmentWebBinding> extends BaseFragment<T> implements ProgressCallback {
    private String url;
    public WebPageController refreshHelper;

    private String getCurrentUrl() {
        return binding.wvMain.getUrl();
    }

    /**
     * Returns true when a history step was taken. The back button is hidden as soon as that step
     * leaves no earlier page, so it shows only while going back is still possible.
     */
    private boolean goBackIfPossible() {
        if (binding.wvMain.canGoBack()) {
            binding.wvMain.goBack();
            if (!binding.wvMain.canGoBack()) {
                binding.title.ivBack.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        return false;
    }

    private void onBackClick(View v) {
        goBackIfPossible();
    }

    @Override
    public void onProgress(int progress) {
        // A progress report of 0 makes the WebView reload the page it is showing.
        if (progress == 0) {
            binding.wvMain.loadUrl(getCurrentUrl());
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.title.ivBack.setVisibility(View.INVISIBLE);
        binding.title.ivBack.setOnClickListener(this::onBackClick);

        refreshHelper = new WebPageController(binding.wvMain);
        refreshHelper.bindRefreshLayout(binding.srlRefresh);
        refreshHelper.setRefreshOnLoad(true);

        binding.wvMain.addJavascriptInterface(new JsBridge(activity), "AppInteraction");
        // 显示初始化前设置的地址
        if (url != null) {
            binding.wvMain.loadUrl(url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public boolean interceptsBack() {
        return goBackIfPossible();
    }

    public void showUrl(String url) {
        binding.title.ivBack.setVisibility(View.VISIBLE);
        binding.wvMain.loadUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the current page; any other result leaves the
        // page as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            binding.wvMain.loadUrl(getCurrentUrl());
        }
    }
}
