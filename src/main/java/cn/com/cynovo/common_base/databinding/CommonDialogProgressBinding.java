/*
 * View binding for the common_dialog_progress layout: bind finds the iv_anim image and the
 * tv_loading text under a FrameLayout root and throws if either is absent.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.common_base.R;

public final class CommonDialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final TextView tvLoading;

  private CommonDialogProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnim,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can shape the root's layout params; addView follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if iv_anim is absent, id stays at R.id.iv_anim and tv_loading is never
    // searched.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // findViewById searches the root's subtree, so both views may sit at any depth; the root
      // must itself be a FrameLayout or the cast throws.
      return new CommonDialogProgressBinding((FrameLayout) rootView, ivAnim, tvLoading);
    }
    // The missing view is reported by resource name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
