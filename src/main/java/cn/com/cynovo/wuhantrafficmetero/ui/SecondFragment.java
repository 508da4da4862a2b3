/*
 * Shows one fixed monitoring web page in the web fragment layout. After the base init, it sizes
 * the status-bar spacer, sets the title 综合监测, loads the page and hides the back button.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.os.Bundle;
import android.view.View;

import app.common.util.ScreenUtils;

import cn.com.cynovo.wuhantrafficmetero.databinding.FragmentWebBinding;

public class SecondFragment extends BaseWebFragment<FragmentWebBinding> {

    private final String pageUrl = "http://203.0.113.10:50001/app/live.html";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        binding.title.vCutout.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        binding.title.tvTitle.setText("综合监测");
        binding.wvMain.loadUrl(pageUrl);
        binding.title.ivBack.setVisibility(View.GONE);
    }
}
