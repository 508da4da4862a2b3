/*
 * Binds the title, cutout and back views of a ThirdFragment layout after the base class has made
 * its own bindings through super. unbind reverses this order: it nulls these three fields first
 * and then calls the base unbind.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.com.cynovo.wuhantrafficmetero.R;

public class ThirdFragment_ViewBinding extends BaseWebFragment_ViewBinding {
  public ThirdFragment target;

  @UiThread
  public ThirdFragment_ViewBinding(ThirdFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vCutout = Utils.findRequiredView(source, R.id.v_cutout, "field 'vCutout'");
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
  }

  @Override
  public void unbind() {
    ThirdFragment target = this.target;
    // A repeated unbind stops here with an exception, so the base unbind never runs twice from
    // this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vCutout = null;
    target.ivBack = null;

    super.unbind();
  }
}
