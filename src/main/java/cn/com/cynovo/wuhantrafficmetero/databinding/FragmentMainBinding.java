/*
 * Wraps the main weather screen's view tree, rooted at a SwipeRefreshLayout, and exposes each
 * required child view as a final field. Callers either inflate the fragment_main layout through
 * one of the inflate overloads, which pass the new root to bind, or call bind directly on a root
 * they already hold. bind looks up every view by id in a fixed order, stops at the first one that
 * is absent and throws with that id's resource name. A binding object is therefore only built when
 * all views are present, and its fields are set once in the private constructor.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.common_base.widget.HoursLineChart;
import cn.com.cynovo.common_base.widget.WeekLineChart;
import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.widget.TopTransparentScrollView;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind requires the view it is given to be
   * a SwipeRefreshLayout, because it casts it to that type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HoursLineChart hlc;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TopTransparentScrollView nsvMain;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvWarn;

  /**
   * Same object as rootView: bind fills it by casting the root itself instead of searching by id.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull

  public final TextView tvHumidityCurr;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvRainCurr;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvTempCurr;

  @NonNull
  public final TextView tvUpdateTimeHours;

  @NonNull
  public final TextView tvUpdateTimeWeek;

  @NonNull
  public final TextView tvVisibilityStr;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWindCurr;

  @NonNull
  public final View vCutout;

  @NonNull
  public final View vDate;

  @NonNull
  public final View vDivider;

  @NonNull
  public final FrameLayout vEmpty;

  @NonNull
  public final View vHumidity;

  @NonNull
  public final View vLocateIcon;

  @NonNull
  public final View vRain;

  @NonNull
  public final View vVisibility;

  @NonNull
  public final View vWind;

  @NonNull
  public final WeekLineChart wlc;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; it just
   * stores the views and does no lookups of its own.
   */
  private FragmentMainBinding(@NonNull SwipeRefreshLayout rootView, @NonNull HoursLineChart hlc,
      @NonNull ImageView ivWeatherBg, @NonNull LinearLayout llLocation,
      @NonNull TopTransparentScrollView nsvMain, @NonNull RelativeLayout rlBg,
      @NonNull RecyclerView rvWarn, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvHumidityCurr, @NonNull TextView tvLoc, @NonNull TextView tvLunar,
      @NonNull TextView tvRainCurr, @NonNull TextView tvRefreshTime, @NonNull TextView tvTempCurr,
      @NonNull TextView tvUpdateTimeHours, @NonNull TextView tvUpdateTimeWeek,
      @NonNull TextView tvVisibilityStr, @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWindCurr, @NonNull View vCutout, @NonNull View vDate,
      @NonNull View vDivider, @NonNull FrameLayout vEmpty, @NonNull View vHumidity,
      @NonNull View vLocateIcon, @NonNull View vRain, @NonNull View vVisibility, @NonNull View vWind,
      @NonNull WeekLineChart wlc) {
    this.rootView = rootView;
    this.hlc = hlc;
    this.ivWeatherBg = ivWeatherBg;
    this.llLocation = llLocation;
    this.nsvMain = nsvMain;
    this.rlBg = rlBg;
    this.rvWarn = rvWarn;
    this.srlRefresh = srlRefresh;
    this.tvHumidityCurr = tvHumidityCurr;
    this.tvLoc = tvLoc;
    this.tvLunar = tvLunar;
    this.tvRainCurr = tvRainCurr;
    this.tvRefreshTime = tvRefreshTime;
    this.tvTempCurr = tvTempCurr;
    this.tvUpdateTimeHours = tvUpdateTimeHours;
    this.tvUpdateTimeWeek = tvUpdateTimeWeek;
    this.tvVisibilityStr = tvVisibilityStr;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindCurr = tvWindCurr;
    this.vCutout = vCutout;
    this.vDate = vDate;
    this.vDivider = vDivider;
    this.vEmpty = vEmpty;
    this.vHumidity = vHumidity;
    this.vLocateIcon = vLocateIcon;
    this.vRain = vRain;
    this.vVisibility = vVisibility;
    this.vWind = vWind;
    this.wlc = wlc;
  }

  /**
   * Returns the view given to bind, already typed as SwipeRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; with no parent the inflater has no container to
   * build the root's layout parameters from.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the new root, and bind would then search and cast the wrong view. The
    // parent is still given so the root gets layout parameters that match it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, skipping the constructor call, and
    // falls through to the throw below with id still holding the view that was not found.
    missingId: {
      id = R.id.hlc;
      // findViewById checks the root and all its descendants, and the result is cast to the
      // declared variable type, so a view with the right id but an incompatible class throws
      // ClassCastException instead of taking the missing-id path.
      HoursLineChart hlc = rootView.findViewById(id);
      if (hlc == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      ImageView ivWeatherBg = rootView.findViewById(id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      TopTransparentScrollView nsvMain = rootView.findViewById(id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rv_warn;
      RecyclerView rvWarn = rootView.findViewById(id);
      if (rvWarn == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root itself, so a root of any other type throws
      // ClassCastException at this cast, before the remaining views are searched.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_humidity_curr;
      TextView tvHumidityCurr = rootView.findViewById(id);
      if (tvHumidityCurr == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_rain_curr;
      TextView tvRainCurr = rootView.findViewById(id);
      if (tvRainCurr == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = rootView.findViewById(id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_temp_curr;
      TextView tvTempCurr = rootView.findViewById(id);
      if (tvTempCurr == null) {
        break missingId;
      }

      id = R.id.tv_update_time_hours;
      TextView tvUpdateTimeHours = rootView.findViewById(id);
      if (tvUpdateTimeHours == null) {
        break missingId;
      }

      id = R.id.tv_update_time_week;
      TextView tvUpdateTimeWeek = rootView.findViewById(id);
      if (tvUpdateTimeWeek == null) {
        break missingId;
      }

      id = R.id.tv_visibility_str;
      TextView tvVisibilityStr = rootView.findViewById(id);
      if (tvVisibilityStr == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = rootView.findViewById(id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_wind_curr;
      TextView tvWindCurr = rootView.findViewById(id);
      if (tvWindCurr == null) {
        break missingId;
      }

      id = R.id.v_cutout;
      View vCutout = rootView.findViewById(id);
      if (vCutout == null) {
        break missingId;
      }

      id = R.id.v_date;
      View vDate = rootView.findViewById(id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_empty;
      FrameLayout vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_humidity;
      View vHumidity = rootView.findViewById(id);
      if (vHumidity == null) {
        break missingId;
      }

      id = R.id.v_locate_icon;
      View vLocateIcon = rootView.findViewById(id);
      if (vLocateIcon == null) {
        break missingId;
      }

      id = R.id.v_rain;
      View vRain = rootView.findViewById(id);
      if (vRain == null) {
        break missingId;
      }

      id = R.id.v_visibility;
      View vVisibility = rootView.findViewById(id);
      if (vVisibility == null) {
        break missingId;
      }

      id = R.id.v_wind;
      View vWind = rootView.findViewById(id);
      if (vWind == null) {
        break missingId;
      }

      id = R.id.wlc;
      WeekLineChart wlc = rootView.findViewById(id);
      if (wlc == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is passed twice, once as
      // rootView and once as srlRefresh.
      return new FragmentMainBinding((SwipeRefreshLayout) rootView, hlc, ivWeatherBg, llLocation,
          nsvMain, rlBg, rvWarn, srlRefresh, tvHumidityCurr, tvLoc, tvLunar, tvRainCurr,
          tvRefreshTime, tvTempCurr, tvUpdateTimeHours, tvUpdateTimeWeek, tvVisibilityStr,
          tvWeatherDesc, tvWindCurr, vCutout, vDate, vDivider, vEmpty, vHumidity, vLocateIcon, vRain,
          vVisibility, vWind, wlc);
    }
    // Example: if every view up to tv_refresh_time is found but tv_temp_curr is not, id was last
    // set to R.id.tv_temp_curr, so the message ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
