/*
 * Binds the web page layout, rooted at a LinearLayout, to its refresh layout, a WebView and an
 * included title bar wrapped in CommonTitleBinding. The inflate overloads build fragment_web and
 * pass the root to bind, which checks the three ids in order and throws a NullPointerException
 * naming the first absent one.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the main screen's binding, this refresh layout is a child found by id, not the root.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final WebView wvMain;

  private FragmentWebBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull CommonTitleBinding title,
      @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.srlRefresh = srlRefresh;
    this.title = title;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the view bind receives; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.wv_main;
      WebView wvMain = rootView.findViewById(id);
      if (wvMain == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a non-LinearLayout root
      // throws ClassCastException at this point.
      return new FragmentWebBinding((LinearLayout) rootView, srlRefresh, binding_title, wvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
