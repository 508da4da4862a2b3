/*
 * Binds the product_chose_panel layout, a ConstraintLayout holding two RecyclerViews, rv_type and
 * rv_product, and two Views, v and v_bottom. inflate builds the tree and passes it to bind, which
 * resolves all four children before constructing the holder. Callers can therefore configure both
 * lists straight from the fields without null checks.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class ProductChosePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final View v;

  @NonNull
  public final View vBottom;

  private ProductChosePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvType, @NonNull View v,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.rvType = rvType;
    this.v = v;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductChosePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductChosePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_chose_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductChosePanelBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // Lookups run rv_product, rv_type, v, v_bottom; for example, if only v_bottom is missing,
    // three lookups succeed and the exception names v_bottom.
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // R.id.v is one app-wide constant, the same one item_product looks up, so this finds the
      // first view in this root's tree that carries it.
      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new ProductChosePanelBinding((ConstraintLayout) rootView, rvProduct, rvType, v,
          vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
