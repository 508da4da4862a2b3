/*
 * Binds the product screen layout, rooted at a ConstraintLayout, to typed fields for its child
 * views. The inflate overloads build fragment_product and pass its root to bind, and bind can also
 * be called on an existing root. Lookups run in a fixed order, and the first absent id is reported
 * by resource name in a NullPointerException, so an instance exists only when all views were
 * found.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching by id.
   */
  @NonNull
  public final ConstraintLayout flMain;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCutout;

  /**
   * Only reached from bind once every view is found; the root arrives both as rootView and as
   * flMain.
   */
  private FragmentProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout flMain, @NonNull LinearLayout llInterval,
      @NonNull LinearLayout llProduct, @NonNull RecyclerView rv, @NonNull TextView tvInterval,
      @NonNull TextView tvProduct, @NonNull TextView tvTitle, @NonNull View vCutout) {
    this.rootView = rootView;
    this.cl = cl;
    this.flMain = flMain;
    this.llInterval = llInterval;
    this.llProduct = llProduct;
    this.rv = rv;
    this.tvInterval = tvInterval;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
    this.vCutout = vCutout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent, which bind
    // needs; the parent only supplies layout parameters. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block and drops to the throw with id set to the view
    // that was missing.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout flMain = (ConstraintLayout) rootView;

      id = R.id.ll_interval;
      LinearLayout llInterval = rootView.findViewById(id);
      if (llInterval == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cutout;
      View vCutout = rootView.findViewById(id);
      if (vCutout == null) {
        break missingId;
      }

      return new FragmentProductBinding((ConstraintLayout) rootView, cl, flMain, llInterval,
          llProduct, rv, tvInterval, tvProduct, tvTitle, vCutout);
    }
    // Example: if cl through rv are found but tv_interval is not, id still holds R.id.tv_interval
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
