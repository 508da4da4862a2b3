/*
 * Gives typed access to the seven child views of item_recycler_date_day under its RelativeLayout
 * root: three plain Views, a LinearLayout and three TextViews. bind checks the ids one after
 * another, in the alphabetical order of the field names, and builds the holder only when all seven
 * are present. inflate creates the tree first and then delegates to bind. Each field is final, so
 * a holder always points at the views found when it was bound.
 */
package cn.com.cynovo.wuhantrafficmetero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.wuhantrafficmetero.R;

public final class ItemRecyclerDateDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout chooseDateSelectedLl;

  @NonNull
  public final TextView dayBeginOrEnd;

  @NonNull
  public final TextView dayHoliday;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final View leftRectangle;

  @NonNull
  public final View rightRectangle;

  private ItemRecyclerDateDayBinding(@NonNull RelativeLayout rootView, @NonNull View centerLine,
      @NonNull LinearLayout chooseDateSelectedLl, @NonNull TextView dayBeginOrEnd,
      @NonNull TextView dayHoliday, @NonNull TextView dayOfMonth, @NonNull View leftRectangle,
      @NonNull View rightRectangle) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.chooseDateSelectedLl = chooseDateSelectedLl;
    this.dayBeginOrEnd = dayBeginOrEnd;
    this.dayHoliday = dayHoliday;
    this.dayOfMonth = dayOfMonth;
    this.leftRectangle = leftRectangle;
    this.rightRectangle = rightRectangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to that parent while
    // still not attaching it; the boolean decides attachment separately, and a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_date_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDateDayBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // Order decides only which id gets reported: with day_holiday and left_rectangle both absent,
    // the first break happens at day_holiday, so that name appears in the exception and the
    // remaining lookups for day_of_month, left_rectangle and right_rectangle are skipped.
    missingId: {
      id = R.id.center_line;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.choose_date_selected_ll;
      LinearLayout chooseDateSelectedLl = rootView.findViewById(id);
      if (chooseDateSelectedLl == null) {
        break missingId;
      }

      id = R.id.day_begin_or_end;
      TextView dayBeginOrEnd = rootView.findViewById(id);
      if (dayBeginOrEnd == null) {
        break missingId;
      }

      id = R.id.day_holiday;
      TextView dayHoliday = rootView.findViewById(id);
      if (dayHoliday == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextView dayOfMonth = rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.left_rectangle;
      View leftRectangle = rootView.findViewById(id);
      if (leftRectangle == null) {
        break missingId;
      }

      id = R.id.right_rectangle;
      View rightRectangle = rootView.findViewById(id);
      if (rightRectangle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is handed a root of another
      // type, even after every child was found.
      return new ItemRecyclerDateDayBinding((RelativeLayout) rootView, centerLine,
          chooseDateSelectedLl, dayBeginOrEnd, dayHoliday, dayOfMonth, leftRectangle,
          rightRectangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
