/*
 * Binds the title, cutout and back views of a SecondFragment layout on top of the bindings its
 * base class makes, and clears them on unbind. The constructor calls super first, and unbind
 * clears its own fields before handing off to the base unbind.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.com.cynovo.wuhantrafficmetero.R;

public class SecondFragment_ViewBinding extends BaseWebFragment_ViewBinding {
  public SecondFragment target;

  @UiThread
  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vCutout = Utils.findRequiredView(source, R.id.v_cutout, "field 'vCutout'");
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
  }

  @Override
  public void unbind() {
    SecondFragment target = this.target;
    // A second unbind throws here, before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vCutout = null;
    target.ivBack = null;

    super.unbind();
  }
}
