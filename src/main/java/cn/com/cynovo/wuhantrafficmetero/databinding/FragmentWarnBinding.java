/*
 * Binds the warning detail layout, rooted at a LinearLayout, to typed fields, including a nested
 * binding for an included title bar. The inflate overloads build fragment_warn and hand the root
 * to bind. bind searches each id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The title view is found here and then passed to
 * CommonTitleBinding.bind, so its own children are reached through that nested binding.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class FragmentWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWarnIcon;

  /**
   * Nested binding over the view found by R.id.title, not a plain view.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarnDefence;

  @NonNull
  public final TextView tvWarnDesc;

  @NonNull
  public final TextView tvWarnTitle;

  private FragmentWarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivWarnIcon, @NonNull CommonTitleBinding title, @NonNull TextView tvTime,
      @NonNull TextView tvWarnDefence, @NonNull TextView tvWarnDesc, @NonNull TextView tvWarnTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivWarnIcon = ivWarnIcon;
    this.title = title;
    this.tvTime = tvTime;
    this.tvWarnDefence = tvWarnDefence;
    this.tvWarnDesc = tvWarnDesc;
    this.tvWarnTitle = tvWarnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value that bind receives; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_warn_icon;
      ImageView ivWarnIcon = rootView.findViewById(id);
      if (ivWarnIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only the node is needed here; its typed children come
      // from the nested bind call.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called in the middle of the lookup order, so it runs before tv_time and the later views
      // are checked.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warn_defence;
      TextView tvWarnDefence = rootView.findViewById(id);
      if (tvWarnDefence == null) {
        break missingId;
      }

      id = R.id.tv_warn_desc;
      TextView tvWarnDesc = rootView.findViewById(id);
      if (tvWarnDesc == null) {
        break missingId;
      }

      id = R.id.tv_warn_title;
      TextView tvWarnTitle = rootView.findViewById(id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException at this point.
      return new FragmentWarnBinding((LinearLayout) rootView, ivBg, ivWarnIcon, binding_title,
          tvTime, tvWarnDefence, tvWarnDesc, tvWarnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
