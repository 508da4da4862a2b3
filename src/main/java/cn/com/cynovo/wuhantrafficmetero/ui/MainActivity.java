/*
 * Hosts the bottom-tab screen with four tabs, each shown as a fragment under a fixed tag. A tab
 * click sets the status-bar icon mode for that tab, redraws the tab strip so only the clicked tab
 * looks pressed, and then reuses the fragment found by its tag or creates a new one before showing
 * it. At start the first tab is shown, push tracking is started and pending notifications are
 * cleared.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.os.Bundle;
import android.view.View;

import app.common.util.ScreenUtils;
import app.common.util.StatusBarUtil;
import app.webview.PushNotifier;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.common_base.base.BaseFragmentActivity;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.databinding.ActivityMainBinding;

import com.umeng.message.PushAgent;

import java.lang.ref.WeakReference;

public class MainActivity extends BaseFragmentActivity<ActivityMainBinding> implements View.OnClickListener {

    /**
     * All four tabs are reset to their normal icon and text colour, then the selected one gets its
     * pressed look. An unknown id leaves every tab normal.
     */
    private void updateTabHighlight(int selectedTabId) {
        binding.vTabMain.setBackgroundResource(R.drawable.tab_city_weather_normal);
        binding.vTabSecond.setBackgroundResource(R.drawable.tab_live_monitor_normal);
        binding.vTabThird.setBackgroundResource(R.drawable.tab_value_predict_normal);
        binding.vTabFourth.setBackgroundResource(R.drawable.tab_server_product_normal);

        int normalColor = getResources().getColor(R.color.black_323232);
        binding.tvTabMain.setTextColor(normalColor);
        binding.tvTabSecond.setTextColor(normalColor);
        binding.tvTabFourth.setTextColor(normalColor);
        binding.tvTabThird.setTextColor(normalColor);
        int pressedColor = getResources().getColor(R.color.tab_text);

        switch (selectedTabId) {

            case R.id.ll_tab_main:// 城市天气
                binding.vTabMain.setBackgroundResource(R.drawable.tab_city_weather_press);
                binding.tvTabMain.setTextColor(pressedColor);
                break;
            case R.id.ll_tab_second:// 实况监测
                binding.vTabSecond.setBackgroundResource(R.drawable.tab_live_monitor_press);
                binding.tvTabSecond.setTextColor(pressedColor);
                break;
            case R.id.ll_tab_third:// 数值预测
                binding.vTabThird.setBackgroundResource(R.drawable.tab_value_predict_press);
                binding.tvTabThird.setTextColor(pressedColor);
                break;
            case R.id.ll_tab_fourth:// 服务产品
                binding.vTabFourth.setBackgroundResource(R.drawable.tab_server_product_press);
                binding.tvTabFourth.setTextColor(pressedColor);
                break;
            default:
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ScreenUtils.attachWindow(new WeakReference<>(getWindow()));
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);

        // The activity opens on the first tab with its highlight already set, before any click.
        showFragment("main", new MainFragment());
        updateTabHighlight(R.id.ll_tab_main);

        PushAgent.getInstance(this).onAppStart();
        // Clears notifications that are already shown once the main screen is open.
        new PushNotifier().clearNotifications(this);

        binding.llTabMain.setOnClickListener(this);
        binding.llTabSecond.setOnClickListener(this);
        binding.llTabThird.setOnClickListener(this);
        binding.llTabFourth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        BaseFragment fragment;
        int id = v.getId();
        // Every case follows the same steps. The tag string must be the same in findFragment,
        // showFragment and addFragmentTag so a tab shown before is found and reused instead of
        // being made again.
        switch (id) {

            case R.id.ll_tab_main:// 城市天气
                // The first and fourth tabs use the light status-bar mode and the second and third
                // use the dark one.
                StatusBarUtil.setLightMode(this);
                updateTabHighlight(id);
                fragment = findFragment("main");
                if (fragment == null) {
                    fragment = new MainFragment();
                }
                showFragment("main", fragment);
                addFragmentTag("main");
                break;
            case R.id.ll_tab_second:// 实况监测
                StatusBarUtil.setDarkMode(this);
                updateTabHighlight(id);
                fragment = findFragment("second");
                if (fragment == null) {
                    fragment = new SecondFragment();
                }
                showFragment("second", fragment);
                addFragmentTag("second");
                break;
            case R.id.ll_tab_third:// 数值预测
                StatusBarUtil.setDarkMode(this);
                updateTabHighlight(id);
                fragment = findFragment("third");
                if (fragment == null) {
                    fragment = new ThirdFragment();
                }
                showFragment("third", fragment);
                addFragmentTag("third");
                break;
            case R.id.ll_tab_fourth:// 服务产品
                StatusBarUtil.setLightMode(this);
                updateTabHighlight(id);
                fragment = findFragment("fourth");
                if (fragment == null) {
                    fragment = new FourthFragment();
                }
                showFragment("fourth", fragment);
                addFragmentTag("fourth");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
