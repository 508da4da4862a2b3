/*
 * Binds the img_fragment layout, rooted at a LinearLayout, to a scroll view, a linear layout and
 * an included title bar wrapped in CommonTitleBinding. inflate builds the layout and passes its
 * root to bind, which looks up ll, sv and title in that order and throws a NullPointerException
 * naming the first absent id.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class ImgFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final CommonTitleBinding title;

  private ImgFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ScrollView sv, @NonNull CommonTitleBinding title) {
    this.rootView = rootView;
    this.ll = ll;
    this.sv = sv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the view bind receives; addView below attaches it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.img_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Title is the last lookup, so the nested binding is built only after ll and sv are
      // confirmed present.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      return new ImgFragmentBinding((LinearLayout) rootView, ll, sv, binding_title);
    }
    // Example: if ll is found but sv is not, id still holds R.id.sv and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
