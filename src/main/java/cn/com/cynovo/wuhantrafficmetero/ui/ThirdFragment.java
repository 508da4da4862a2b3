/*
 * Loads one fixed web page into the shared web layout under a title bar whose back button is
 * hidden.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.os.Bundle;
import android.view.View;

import app.common.util.ScreenUtils;

import cn.com.cynovo.wuhantrafficmetero.databinding.FragmentWebBinding;

public class ThirdFragment extends BaseWebFragment<FragmentWebBinding> {

    private final String pageUrl = "http://203.0.113.10:50001/app/almt.html";

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Sizes the spacer above the title to the status bar height, so the title sits just below
        // the status bar.
        binding.title.vCutout.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        binding.title.tvTitle.setText("预报预警");
        binding.wvMain.loadUrl(pageUrl);
        binding.title.ivBack.setVisibility(View.GONE);
    }
}
