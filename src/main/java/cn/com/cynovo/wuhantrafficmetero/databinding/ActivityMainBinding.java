/*
 * Maps the activity_main layout onto fifteen typed child fields plus its ConstraintLayout root.
 * inflate builds the tree and passes its root to bind, which looks up every required id in a fixed
 * order and constructs the binding only once all fifteen are found. The tab fields come in four
 * groups of a LinearLayout, a TextView and a plain View, named main, second, third and fourth,
 * besides the container, the bottom bar and a border view. Callers read the public final fields
 * directly, and the references never change after construction.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind; a root that is not a ConstraintLayout ends in
   * ClassCastException only after all fifteen lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTabFourth;

  @NonNull
  public final LinearLayout llTabMain;

  @NonNull
  public final LinearLayout llTabSecond;

  @NonNull
  public final LinearLayout llTabThird;

  @NonNull
  public final TextView tvTabFourth;

  @NonNull
  public final TextView tvTabMain;

  @NonNull
  public final TextView tvTabSecond;

  @NonNull
  public final TextView tvTabThird;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View vTabFourth;

  @NonNull
  public final View vTabMain;

  @NonNull
  public final View vTabSecond;

  @NonNull
  public final View vTabThird;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTabFourth,
      @NonNull LinearLayout llTabMain, @NonNull LinearLayout llTabSecond,
      @NonNull LinearLayout llTabThird, @NonNull TextView tvTabFourth,
      @NonNull TextView tvTabMain, @NonNull TextView tvTabSecond, @NonNull TextView tvTabThird,
      @NonNull View vBorder, @NonNull View vTabFourth, @NonNull View vTabMain,
      @NonNull View vTabSecond, @NonNull View vTabThird) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llBottom = llBottom;
    this.llTabFourth = llTabFourth;
    this.llTabMain = llTabMain;
    this.llTabSecond = llTabSecond;
    this.llTabThird = llTabThird;
    this.tvTabFourth = tvTabFourth;
    this.tvTabMain = tvTabMain;
    this.tvTabSecond = tvTabSecond;
    this.tvTabThird = tvTabThird;
    this.vBorder = vBorder;
    this.vTabFourth = vTabFourth;
    this.vTabMain = vTabMain;
    this.vTabSecond = vTabSecond;
    this.vTabThird = vTabThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; parent, if given, only provides layout
    // parameters, and the explicit addView below runs just when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // Each step first stores the resource id in id, then searches the tree; that order matters
    // because the exception path reads id to name the failing view.
    missingId: {
      // Ids are checked in alphabetical order of their names, so with both ll_bottom and v_border
      // absent, bind stops at ll_bottom and never reaches v_border.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab_fourth;
      LinearLayout llTabFourth = rootView.findViewById(id);
      if (llTabFourth == null) {
        break missingId;
      }

      id = R.id.ll_tab_main;
      LinearLayout llTabMain = rootView.findViewById(id);
      if (llTabMain == null) {
        break missingId;
      }

      id = R.id.ll_tab_second;
      LinearLayout llTabSecond = rootView.findViewById(id);
      if (llTabSecond == null) {
        break missingId;
      }

      id = R.id.ll_tab_third;
      LinearLayout llTabThird = rootView.findViewById(id);
      if (llTabThird == null) {
        break missingId;
      }

      id = R.id.tv_tab_fourth;
      TextView tvTabFourth = rootView.findViewById(id);
      if (tvTabFourth == null) {
        break missingId;
      }

      id = R.id.tv_tab_main;
      TextView tvTabMain = rootView.findViewById(id);
      if (tvTabMain == null) {
        break missingId;
      }

      id = R.id.tv_tab_second;
      TextView tvTabSecond = rootView.findViewById(id);
      if (tvTabSecond == null) {
        break missingId;
      }

      id = R.id.tv_tab_third;
      TextView tvTabThird = rootView.findViewById(id);
      if (tvTabThird == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = rootView.findViewById(id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.v_tab_fourth;
      View vTabFourth = rootView.findViewById(id);
      if (vTabFourth == null) {
        break missingId;
      }

      id = R.id.v_tab_main;
      View vTabMain = rootView.findViewById(id);
      if (vTabMain == null) {
        break missingId;
      }

      id = R.id.v_tab_second;
      View vTabSecond = rootView.findViewById(id);
      if (vTabSecond == null) {
        break missingId;
      }

      id = R.id.v_tab_third;
      View vTabThird = rootView.findViewById(id);
      if (vTabThird == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order; several neighbours share
      // a type, so swapping two TextViews or two Views would still compile yet put the wrong
      // widget in a field.
      return new ActivityMainBinding((ConstraintLayout) rootView, flContainer, llBottom,
          llTabFourth, llTabMain, llTabSecond, llTabThird, tvTabFourth, tvTabMain, tvTabSecond,
          tvTabThird, vBorder, vTabFourth, vTabMain, vTabSecond, vTabThird);
    }
    // Reached only through a break, so id holds the last id tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
