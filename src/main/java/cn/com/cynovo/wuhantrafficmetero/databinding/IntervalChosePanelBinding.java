/*
 * Wraps the interval_chose_panel layout so callers reach its CalendarPickerView through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, which checks that cpv
 * exists and casts the root to FrameLayout before building the immutable holder; getRoot hands
 * back that same root for placing in a container.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

import com.savvi.rangedatepicker.CalendarPickerView;

public final class IntervalChosePanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarPickerView cpv;

  private IntervalChosePanelBinding(@NonNull FrameLayout rootView, @NonNull CalendarPickerView cpv) {
    this.rootView = rootView;
    this.cpv = cpv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalChosePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalChosePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.interval_chose_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalChosePanelBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cpv;
      CalendarPickerView cpv = rootView.findViewById(id);
      if (cpv == null) {
        break missingId;
      }

      return new IntervalChosePanelBinding((FrameLayout) rootView, cpv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
