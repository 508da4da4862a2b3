/*
 * Shows the details of one weather warning passed in the fragment arguments under ARG_WARN: an
 * icon chosen by signal, a title built from type and level, the issue time, the content, the
 * defence guide and a background colour picked by level. The back button finishes the hosting
 * activity.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.lib.base.common.util.IconUtil;
import app.common.util.WeatherUtils;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.bean.Warn;
import cn.com.cynovo.wuhantrafficmetero.databinding.FragmentWarnBinding;

public class WarnFragment extends BaseFragment<FragmentWarnBinding> {

    /**
     * 预警信息
     */
    public static final String ARG_WARN = "warn";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warn;
    }

    @Override
    public boolean interceptsBack() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("预警信号");
        binding.title.ivBack.setOnClickListener(this::onBackClick);
        Bundle args = getArguments();
        // With no arguments or no warning parcel, the screen keeps only its title and back button.
        if (args != null) {
            Warn warn = args.getParcelable(ARG_WARN);
            if (warn == null) {
                return;
            }
            binding.ivWarnIcon.setImageBitmap(IconUtil.getWarnIcon(context, warn.getSIGNAL()));
            // Type and level are joined with no separator and followed by the warning suffix.
            binding.tvWarnTitle.setText(warn.getSIGNALTYPE() + warn.getSIGNALLEVEL() + "预警");
            binding.tvTime.setText(warn.getISSUETIME2() + "发布");
            binding.tvWarnDesc.setText(warn.getISSUECONTENT());
            // An empty or null guide shows "无" instead of a blank field.
            if (TextUtils.isEmpty(warn.getDEFENSEGUIDE())) {
                binding.tvWarnDefence.setText("无");
            } else {
                binding.tvWarnDefence.setText(warn.getDEFENSEGUIDE());
            }
            binding.ivBg.setBackgroundResource(WeatherUtils.warnColorRes(warn.getSIGNALLEVEL()));
        }
    }

    /**
     * Back closes the whole activity rather than popping this fragment.
     */
    private void onBackClick(View view) {
        activity.finish();
    }
}
