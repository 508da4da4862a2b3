/*
 * Binds the fragment_location_choose layout, whose FrameLayout root must hold a MaterialSearchView
 * with id msv; inflate builds the tree, and bind looks that view up and wraps it with the root.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.common_base.widget.MaterialSearchView;
import cn.com.cynovo.wuhantrafficmetero.R;

public final class FragmentLocationChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialSearchView, so the generic findViewById in bind is cast to this type; a view
   * with id msv of a different class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final MaterialSearchView msv;

  private FragmentLocationChooseBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialSearchView msv) {
    this.rootView = rootView;
    this.msv = msv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because bind receives the inflated root, not parent, the FrameLayout cast in bind holds even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.msv;
      MaterialSearchView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      return new FragmentLocationChooseBinding((FrameLayout) rootView, msv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
