/*
 * View binding for the datetimepicker_dialog_layout layout: inflate creates the view tree and bind
 * finds the cancel and confirm buttons, the DatePicker, the TimePicker and the tv_showTime text
 * under a RelativeLayout root, returning them as final fields.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.common_base.R;

public final class DatetimepickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final TimePicker tpTime;

  @NonNull
  public final TextView tvShowTime;

  private DatetimepickerDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull DatePicker dpDate,
      @NonNull TimePicker tpTime, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dpDate = dpDate;
    this.tpTime = tpTime;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimepickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimepickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply the root's layout params; addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.datetimepicker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimepickerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in the order btn_cancel, btn_confirm, dp_date, tp_time, tv_showTime; id holds
    // the one being searched, so if dp_date is missing the message names it and the last two are
    // never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dp_date;
      DatePicker dpDate = rootView.findViewById(id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.tp_time;
      TimePicker tpTime = rootView.findViewById(id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tv_showTime;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or the cast throws ClassCastException; the
      // pickers may sit at any depth, since findViewById searches the whole subtree.
      return new DatetimepickerDialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          dpDate, tpTime, tvShowTime);
    }
    // getResourceName maps the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
