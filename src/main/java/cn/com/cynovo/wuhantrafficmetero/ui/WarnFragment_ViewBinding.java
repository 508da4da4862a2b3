/*
 * Binds the title, background, icon and text views of a WarnFragment layout to the fragment, sends
 * taps on the back image to the fragment's onViewClicked, and undoes both in unbind. The back
 * image is kept in viewBack so unbind can detach its listener. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cynovo.wuhantrafficmetero.R;

public class WarnFragment_ViewBinding implements Unbinder {
  public WarnFragment target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  public View viewBack;

  @UiThread
  public WarnFragment_ViewBinding(final WarnFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBg =
        Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivWarnIcon =
        Utils.findRequiredViewAsType(source, R.id.iv_warn_icon, "field 'ivWarnIcon'", ImageView.class);
    target.tvWarnTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_warn_title, "field 'tvWarnTitle'", TextView.class);
    target.tvTime =
        Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWarnDesc =
        Utils.findRequiredViewAsType(source, R.id.tv_warn_desc, "field 'tvWarnDesc'", TextView.class);
    target.tvWarnDefence =
        Utils.findRequiredViewAsType(source, R.id.tv_warn_defence, "field 'tvWarnDefence'", TextView.class);

    // The back image is looked up untyped because only its click is needed, not any ImageView
    // behavior.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // Clicks arriving before the re-enable step posted after an accepted click are dropped, so a
    // fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnFragment target = this.target;
    // Clearing target right after this check makes a second unbind fail here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBg = null;
    target.ivWarnIcon = null;
    target.tvWarnTitle = null;
    target.tvTime = null;
    target.tvWarnDesc = null;
    target.tvWarnDefence = null;

    // Detaching the listener stops the back image from holding the fragment through the captured
    // target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
