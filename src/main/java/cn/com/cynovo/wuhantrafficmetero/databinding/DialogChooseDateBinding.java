/*
 * Binds the dialog_choose_date layout: bind finds a close TextView, a RecyclerView and a reset
 * TextView under the LinearLayout root and stores them in final fields, and both inflate overloads
 * funnel into bind after inflating. The binding holds view references only; it sets no adapter,
 * layout manager or click handler on them.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class DialogChooseDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseDateClose;

  @NonNull
  public final RecyclerView chooseDateRecyclerView;

  @NonNull
  public final TextView reset;

  private DialogChooseDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseDateClose, @NonNull RecyclerView chooseDateRecyclerView,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.chooseDateClose = chooseDateClose;
    this.chooseDateRecyclerView = chooseDateRecyclerView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource id.
    int id;
    // Checks run choose_date_close, choose_date_recycler_view, then reset; a layout lacking the
    // last two makes the exception name choose_date_recycler_view.
    missingId: {
      id = R.id.choose_date_close;
      TextView chooseDateClose = rootView.findViewById(id);
      if (chooseDateClose == null) {
        break missingId;
      }

      id = R.id.choose_date_recycler_view;
      RecyclerView chooseDateRecyclerView = rootView.findViewById(id);
      if (chooseDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      return new DialogChooseDateBinding((LinearLayout) rootView, chooseDateClose,
          chooseDateRecyclerView, reset);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
