/*
 * Binds the views of a MainFragment layout to the fragment's fields, sends taps on the location
 * row to the fragment, and undoes both in unbind. The constructor looks up each view by resource
 * id under the given source view and writes it straight into the fragment. The fragment's fields
 * are therefore usable only between construction and unbind. The clickable row is kept in a field
 * so unbind can detach its listener. unbind may run once, on the UI thread; a second call throws.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cynovo.common_base.widget.HoursLineChart;
import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.common_base.widget.WeekLineChart;
import cn.com.cynovo.wuhantrafficmetero.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null marks the bindings as
   * already cleared.
   */
  public MainFragment target;

  /**
   * Holds the location row so unbind can remove its click listener; without this the row would
   * keep a listener that refers to the fragment.
   */
  public View viewLocation;

  /**
   * Must run on the UI thread after the layout is inflated, since every lookup reads the view tree
   * under source.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view with this id exists under source;
    // the quoted text only names the field in that error message.
    target.vCutout = Utils.findRequiredView(source, R.id.v_cutout, "field 'vCutout'");
    // findRequiredViewAsType also checks the found view against the given class and fails if it is
    // another type, so a layout that swaps this TextView for a different widget is caught here,
    // not later.
    target.tvLoc =
        Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    target.vAqiIcon = Utils.findRequiredView(source, R.id.v_aqi_icon, "field 'vAqiIcon'");
    target.tvAqiStr =
        Utils.findRequiredViewAsType(source, R.id.tv_aqi_str, "field 'tvAqiStr'", TextView.class);
    target.llAqi =
        Utils.findRequiredViewAsType(source, R.id.ll_aqi, "field 'llAqi'", LinearLayout.class);
    target.tvTempCurr =
        Utils.findRequiredViewAsType(source, R.id.tv_temp_curr, "field 'tvTempCurr'", TextView.class);
    target.tvWeatherDesc =
        Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
    target.tvWindCurr =
        Utils.findRequiredViewAsType(source, R.id.tv_wind_curr, "field 'tvWindCurr'", TextView.class);
    target.tvHumidityCurr =
        Utils.findRequiredViewAsType(source, R.id.tv_humidity_curr, "field 'tvHumidityCurr'", TextView.class);
    target.tvRainCurr =
        Utils.findRequiredViewAsType(source, R.id.tv_rain_curr, "field 'tvRainCurr'", TextView.class);
    target.vRain = Utils.findRequiredView(source, R.id.v_rain, "field 'vRain'");
    target.tvToday =
        Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvDateToday =
        Utils.findRequiredViewAsType(source, R.id.tv_date_today, "field 'tvDateToday'", TextView.class);
    target.tvWeatherStrToday =
        Utils.findRequiredViewAsType(source, R.id.tv_weather_str_today, "field 'tvWeatherStrToday'", TextView.class);
    target.tvTempToday =
        Utils.findRequiredViewAsType(source, R.id.tv_temp_today, "field 'tvTempToday'", TextView.class);
    target.vWeatherFromIconToday = Utils.findRequiredView(source, R.id.v_weather_from_icon_today, "field 'vWeatherFromIconToday'");
    target.vWeatherToIconToday = Utils.findRequiredView(source, R.id.v_weather_to_icon_today, "field 'vWeatherToIconToday'");
    target.tvTomorrow =
        Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    target.tvDateTomorrow =
        Utils.findRequiredViewAsType(source, R.id.tv_date_tomorrow, "field 'tvDateTomorrow'", TextView.class);
    target.tvWeatherStrTomorrow =
        Utils.findRequiredViewAsType(source, R.id.tv_weather_str_tomorrow, "field 'tvWeatherStrTomorrow'", TextView.class);
    target.tvTempTomorrow =
        Utils.findRequiredViewAsType(source, R.id.tv_temp_tomorrow, "field 'tvTempTomorrow'", TextView.class);
    target.vWeatherFromIconTomorrow = Utils.findRequiredView(source, R.id.v_weather_from_icon_tomorrow, "field 'vWeatherFromIconTomorrow'");
    target.vWeatherToIconTomorrow = Utils.findRequiredView(source, R.id.v_weather_to_icon_tomorrow, "field 'vWeatherToIconTomorrow'");
    // The warning list, marquee and two chart views are custom or library widgets; their classes
    // must match the layout or this lookup fails.
    target.rvWarn = Utils.findRequiredViewAsType(source, R.id.rv_warn, "field 'rvWarn'", RecyclerView.class);
    target.mvMarquee =
        Utils.findRequiredViewAsType(source, R.id.mv_marquee, "field 'mvMarquee'", MarqueeView.class);
    target.tvUpdateTimeHours =
        Utils.findRequiredViewAsType(source, R.id.tv_update_time_hours, "field 'tvUpdateTimeHours'", TextView.class);
    target.hlc =
        Utils.findRequiredViewAsType(source, R.id.hlc, "field 'hlc'", HoursLineChart.class);
    target.tvUpdateTimeWeek =
        Utils.findRequiredViewAsType(source, R.id.tv_update_time_week, "field 'tvUpdateTimeWeek'", TextView.class);
    target.wlc =
        Utils.findRequiredViewAsType(source, R.id.wlc, "field 'wlc'", WeekLineChart.class);
    target.srlRefresh =
        Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvAqiIndex =
        Utils.findRequiredViewAsType(source, R.id.tv_aqi_index, "field 'tvAqiIndex'", TextView.class);
    target.tvPolluteIndex =
        Utils.findRequiredViewAsType(source, R.id.tv_pollute_index, "field 'tvPolluteIndex'", TextView.class);
    target.tvUvIndex =
        Utils.findRequiredViewAsType(source, R.id.tv_uv_index, "field 'tvUvIndex'", TextView.class);
    target.tvBodyIndex =
        Utils.findRequiredViewAsType(source, R.id.tv_body_index, "field 'tvBodyIndex'", TextView.class);
    target.tvClothesIndex =
        Utils.findRequiredViewAsType(source, R.id.tv_clothes_index, "field 'tvClothesIndex'", TextView.class);
    target.tvTravelIndex =
        Utils.findRequiredViewAsType(source, R.id.tv_travel_index, "field 'tvTravelIndex'", TextView.class);

    // The location row is looked up only to attach a listener; the description names the handler
    // method, so a missing id is reported against it.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLocation = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // step it posts after each accepted click, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the fragment's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method clear this.target before resetting the views,
    // so a second call finds null and throws.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references, so it no longer holds the views
    // once its view is destroyed.
    target.vCutout = null;
    target.tvLoc = null;
    target.vAqiIcon = null;
    target.tvAqiStr = null;
    target.llAqi = null;
    target.tvTempCurr = null;
    target.tvWeatherDesc = null;
    target.tvWindCurr = null;
    target.tvHumidityCurr = null;
    target.tvRainCurr = null;
    target.vRain = null;
    target.tvToday = null;
    target.tvDateToday = null;
    target.tvWeatherStrToday = null;
    target.tvTempToday = null;
    target.vWeatherFromIconToday = null;
    target.vWeatherToIconToday = null;
    target.tvTomorrow = null;
    target.tvDateTomorrow = null;
    target.tvWeatherStrTomorrow = null;
    target.tvTempTomorrow = null;
    target.vWeatherFromIconTomorrow = null;
    target.vWeatherToIconTomorrow = null;
    target.rvWarn = null;
    target.mvMarquee = null;
    target.tvUpdateTimeHours = null;
    target.hlc = null;
    target.tvUpdateTimeWeek = null;
    target.wlc = null;
    target.srlRefresh = null;
    target.tvAqiIndex = null;
    target.tvPolluteIndex = null;
    target.tvUvIndex = null;
    target.tvBodyIndex = null;
    target.tvClothesIndex = null;
    target.tvTravelIndex = null;

    // Removing the listener breaks the link from the row back to the fragment, which the anonymous
    // listener holds through its captured target.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
