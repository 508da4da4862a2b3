/*
 * Holds typed references to the views of the item_product layout: its ConstraintLayout root, two
 * TextViews and a View with id v. inflate creates the view tree and hands it to bind, which looks
 * the children up in a fixed order and throws as soon as one is absent, so a constructed holder
 * never has a null field.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, obtained by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, cl, tvTime, tvTitle, v);
    }
    // Example: if tv_time is found but tv_title is not, id still holds R.id.tv_title here, so the
    // message carries the full resource name of tv_title and the lookup of v never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
