/*
 * Feeds a RecyclerView calendar that mixes month/year header rows with day cells and lets the user
 * tap a start day and then an end day to pick a range. Each ValueHolder's getPosition() value
 * picks the row type, and its value is either a String header or a DialogState day. The tap
 * handler in DayViewHolder updates the shared startPosition and endPosition fields, where -1 means
 * unset, marks the affected rows for rebinding and reports a finished range through the listener.
 * bindDay then repaints every day cell from those two fields, while the setters and the
 * four-argument constructor can preset them without triggering a rebind.
 */
package cn.com.cynovo.wuhantrafficmetero.widget.datePicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DialogState;
import app.common.util.ScreenUtils;
import app.data.model.ValueHolder;
import cn.com.cynovo.wuhantrafficmetero.R;

import java.util.ArrayList;
import java.util.Calendar;

public class ChooseDateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with the ValueHolder getPosition() value, which getItemViewType returns as the view
     * type; onCreateViewHolder treats every value other than TYPE_DAY as a header.
     */
    public static final int TYPE_DAY = 2;
    public static final int TYPE_MONTH_YEAR = 1;
    private Context context;
    /**
     * One seventh of the screen width, so seven square cells fill a row; integer division
     * truncates, e.g. 1080 / 7 gives 154 px.
     */
    private int dayCellSize;
    private int blackColor;
    private int whiteColor;
    private ArrayList<ValueHolder> items;
    private LayoutInflater inflater;
    private OnDateRangeSelectedListener dateRangeListener;
    /**
     * Adapter indices into items, header rows included; -1 means not chosen. The tap handler keeps
     * endPosition at or after startPosition, but the setters do not check this.
     */
    private int startPosition = -1;
    private int endPosition = -1;

    /**
     * Holds the given list itself, so later changes to it need a notify call before they show.
     */
    public ChooseDateRecyclerAdapter(Context context, ArrayList<ValueHolder> objects) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = objects;
        initColors();
    }

    /**
     * Presets a range; passing a start with an end of -1 shows only the start marker.
     */
    public ChooseDateRecyclerAdapter(ArrayList<ValueHolder> mItems, Context mContext, int startPosition, int endPosition) {
        super();
        this.items = mItems;
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        initColors();
    }

    /**
     * Reads context, so both constructors assign it before calling this.
     */
    private void initColors() {
        whiteColor = context.getResources().getColor(R.color.white_1);
        blackColor = context.getResources().getColor(R.color.black_2);
        dayCellSize = ScreenUtils.getScreenWidth(context) / 7;
    }

    /**
     * Repaints a day cell in one of three modes: only a start chosen, a start and end chosen, or
     * nothing chosen. A value that is not a DialogState leaves the cell as it is.
     */
    private void bindDay(final DayViewHolder dayViewHolder, Object value, int position) {
        if (value instanceof DialogState) {
            DialogState dialogState = (DialogState) value;
            // Recycled holders keep the visibilities of the row they showed before, so the range
            // bar pieces are hidden first and only switched on below where needed.
            dayViewHolder.centerLine.setVisibility(View.INVISIBLE);
            dayViewHolder.leftRectangle.setVisibility(View.INVISIBLE);
            dayViewHolder.rightRectangle.setVisibility(View.INVISIBLE);
            // The one-day range case hides the day number, so it is brought back for any other
            // cell.
            if (dayViewHolder.dayOfMonthText.getVisibility() == View.GONE) {
                dayViewHolder.dayOfMonthText.setVisibility(View.VISIBLE);
            }
            // Only a start is chosen: that cell gets the blue dot and the "开始" label, every other
            // day is drawn plain on a white dot.
            if ((startPosition != -1) && (endPosition == -1)) {
                if (startPosition == position) {
                    dayViewHolder.selectedLayout.setBackgroundResource(R.drawable.bg_dot_blue);
                    dayViewHolder.holidayText.setVisibility(View.GONE);
                    dayViewHolder.beginOrEndText.setVisibility(View.VISIBLE);
                    dayViewHolder.dayOfMonthText.setTextColor(whiteColor);
                    dayViewHolder.beginOrEndText.setText("开始");
                    if (dialogState.isToday()) {
                        dayViewHolder.dayOfMonthText.setText("今天");
                    } else {
                        dayViewHolder.dayOfMonthText.setText(dialogState.getTitle());
                    }
                } else {
                    dayViewHolder.selectedLayout.setBackgroundResource(R.drawable.bg_dot_white);
                    dayViewHolder.beginOrEndText.setVisibility(View.INVISIBLE);
                    bindDefaultDay(dialogState, dayViewHolder);
                }
            } else if (startPosition != -1) {
                if ((position >= startPosition) && (position <= endPosition)) {
                    dayViewHolder.selectedLayout.setBackgroundResource(R.drawable.bg_dot_blue);
                    dayViewHolder.holidayText.setVisibility(View.GONE);
                    dayViewHolder.beginOrEndText.setVisibility(View.VISIBLE);
                    dayViewHolder.dayOfMonthText.setTextColor(whiteColor);
                    // A range of one day: the single cell carries both labels, "结束" in
                    // beginOrEndText and "开始" in holidayText, and hides the day number to make
                    // room.
                    if (startPosition == endPosition) {
                        dayViewHolder.beginOrEndText.setText("结束");
                        dayViewHolder.holidayText.setText("开始");
                        dayViewHolder.holidayText.setTextColor(whiteColor);
                        dayViewHolder.holidayText.setVisibility(View.VISIBLE);
                        dayViewHolder.dayOfMonthText.setVisibility(View.GONE);
                    } else {
                        // A longer range, e.g. start 10 and end 14: cell 10 shows the dot with the
                        // bar to its right, 11 to 13 show the bar on both sides with blue text,
                        // and 14 shows the dot with the bar to its left.
                        dayViewHolder.dayOfMonthText.setVisibility(View.VISIBLE);
                        if (position == startPosition) {
                            dayViewHolder.centerLine.setVisibility(View.VISIBLE);
                            dayViewHolder.rightRectangle.setVisibility(View.VISIBLE);
                            dayViewHolder.beginOrEndText.setText("开始");
                        } else if (position == endPosition) {
                            dayViewHolder.centerLine.setVisibility(View.VISIBLE);
                            dayViewHolder.leftRectangle.setVisibility(View.VISIBLE);
                            dayViewHolder.beginOrEndText.setText("结束");
                        } else {
                            // Interior days drop the dot background so only the continuous bar
                            // shows.
                            dayViewHolder.selectedLayout.setBackgroundResource(0);
                            dayViewHolder.centerLine.setVisibility(View.VISIBLE);
                            dayViewHolder.leftRectangle.setVisibility(View.VISIBLE);
                            dayViewHolder.rightRectangle.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(dialogState.getMessage())) {
                                dayViewHolder.holidayText.setVisibility(View.INVISIBLE);
                            } else {
                                dayViewHolder.holidayText.setVisibility(View.VISIBLE);
                                dayViewHolder.holidayText.setTextColor(context.getResources().getColor(R.color.blue_1));
                                dayViewHolder.holidayText.setText(dialogState.getMessage());
                            }
                            dayViewHolder.beginOrEndText.setVisibility(View.INVISIBLE);
                            dayViewHolder.dayOfMonthText.setTextColor(context.getResources().getColor(R.color.blue_1));
                        }
                        if (dialogState.isToday()) {
                            dayViewHolder.dayOfMonthText.setText("今天");
                        } else {
                            dayViewHolder.dayOfMonthText.setText(dialogState.getTitle());
                        }
                    }
                } else {
                    // Outside the range: white dot, no start or end label.
                    dayViewHolder.selectedLayout.setBackgroundResource(R.drawable.bg_dot_white);
                    dayViewHolder.beginOrEndText.setVisibility(View.INVISIBLE);
                    bindDefaultDay(dialogState, dayViewHolder);
                }
            } else {
                bindDefaultDay(dialogState, dayViewHolder);
            }
        }
    }

    /**
     * Draws a day with no selection styling; callers in the selection branches set the white dot
     * and hide the start/end label first, while the no-selection branch calls it directly.
     */
    private void bindDefaultDay(DialogState dialogState, DayViewHolder dayViewHolder) {
        // Colour priority: a day with isToday() shows "今天" in blue_1. Otherwise isSelectable() days
        // use black_2 and all others black_4.
        if (dialogState.isToday()) {
            dayViewHolder.dayOfMonthText.setText("今天");
            dayViewHolder.dayOfMonthText.setTextColor(context
                    .getResources().getColor(R.color.blue_1));
        } else {
            dayViewHolder.dayOfMonthText.setText(dialogState.getTitle());
            if (dialogState.isSelectable()) {
                dayViewHolder.dayOfMonthText.setTextColor(blackColor);
            } else {
                dayViewHolder.dayOfMonthText.setTextColor(context.getResources().getColor(R.color.black_4));
                dayViewHolder.holidayText.setTextColor(context.getResources().getColor(R.color.black_4));
            }
        }
        // The message text follows the same colour priority as the day number, and is hidden, not
        // removed, so the cell keeps its height.
        if (TextUtils.isEmpty(dialogState.getMessage())) {
            dayViewHolder.holidayText.setVisibility(View.INVISIBLE);
        } else {
            dayViewHolder.holidayText.setVisibility(View.VISIBLE);
            dayViewHolder.holidayText.setText(dialogState.getMessage());
            if (dialogState.isToday()) {
                dayViewHolder.holidayText.setTextColor(context.getResources().getColor(R.color.blue_1));
            } else if (dialogState.isSelectable()) {
                dayViewHolder.holidayText.setTextColor(blackColor);
            } else {
                dayViewHolder.holidayText.setTextColor(context.getResources().getColor(R.color.black_4));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, which also keeps the other callbacks from reading it.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the ValueHolder's getPosition() value, not from the adapter
        // index.
        return items.get(position).getPosition();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry leaves the recycled row showing whatever it last held.
        ValueHolder tempDateInfoHold = items.get(position);
        if (tempDateInfoHold != null) {
            if (holder instanceof DayViewHolder) {
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                ViewGroup.LayoutParams layoutParams = dayViewHolder.selectedLayout.getLayoutParams();
                // Every day cell is forced square at dayCellSize on each bind.
                layoutParams.height = layoutParams.width = dayCellSize;
                dayViewHolder.selectedLayout.setLayoutParams(layoutParams);
                if (tempDateInfoHold.getValue() != null)
                    bindDay(dayViewHolder, tempDateInfoHold.getValue(), position);
            } else if (holder instanceof MonthYearViewHolder) {
                MonthYearViewHolder monthYearViewHolder = (MonthYearViewHolder) holder;
                // Anything other than a String clears the header so a recycled row does not show
                // an old month.
                if (tempDateInfoHold.getValue() instanceof String) {
                    monthYearViewHolder.monthYearText.setText((String) tempDateInfoHold.getValue());
                } else {
                    monthYearViewHolder.monthYearText.setText("");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_DAY == viewType) {
            return new DayViewHolder(inflater.inflate(
                    R.layout.item_recycler_date_day, parent, false));
        } else {
            return new MonthYearViewHolder(inflater.inflate(
                    R.layout.item_recycler_date_month_year, parent, false));
        }
    }

    /**
     * Optional; with no listener a finished range is still drawn but not reported.
     */
    public void setDateRangeListener(OnDateRangeSelectedListener callback) {
        this.dateRangeListener = callback;
    }

    /**
     * Changes only the field; the caller must notify the adapter for the cells to repaint.
     */
    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public class MonthYearViewHolder extends RecyclerView.ViewHolder {
        public TextView monthYearText;

        public MonthYearViewHolder(View view) {
            super(view);
            monthYearText = view.findViewById(R.id.month_year);
        }
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout selectedLayout;
        public TextView dayOfMonthText;
        public TextView holidayText;
        public TextView beginOrEndText;
        public View rootView;
        public View centerLine;
        public View leftRectangle;
        public View rightRectangle;

        public DayViewHolder(View view) {
            super(view);
            this.rootView = view;
            selectedLayout = view.findViewById(R.id.choose_date_selected_ll);
            dayOfMonthText = view.findViewById(R.id.day_of_month);
            holidayText = view.findViewById(R.id.day_holiday);
            beginOrEndText = view.findViewById(R.id.day_begin_or_end);
            centerLine = view.findViewById(R.id.center_line);
            leftRectangle = view.findViewById(R.id.left_rectangle);
            rightRectangle = view.findViewById(R.id.right_rectangle);
            // Taps drive a small state machine on startPosition and endPosition: none chosen,
            // start only, or full range.
            rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the row is being removed or the data is
                    // changing, so such taps are dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        ValueHolder tempDateInfoHold = items.get(position);
                        // Header rows and non-day values ignore taps.
                        if (tempDateInfoHold != null && tempDateInfoHold.getPosition() != TYPE_MONTH_YEAR &&
                                tempDateInfoHold.getValue() instanceof DialogState) {
                            DialogState tempDateInfo = (DialogState) tempDateInfoHold.getValue();
                            // Only days whose isSelectable() is true react to taps. Any other day
                            // returns without changing the selection.
                            if (!tempDateInfo.isSelectable()) {
                                return;
                            }
                            // First Time selecting start - end
                            if ((startPosition == -1) && (endPosition == -1)) {
                                startPosition = position;
                                notifyItemChanged(position);
                            } else if ((startPosition != -1) && (endPosition == -1)) {
                                //已经点击了start,点击的不能早于start
                                if (position >= startPosition) {
                                    // The range is inclusive, so the count is end - start + 1,
                                    // e.g. start 10 and end 14 refresh 5 rows from 10. Tapping the
                                    // start again gives end equal to start, the one-day range.
                                    endPosition = position;
                                    notifyItemRangeChanged(startPosition, endPosition - startPosition + 1);
                                    // Reports dates and adapter indices only when both ends hold
                                    // DialogState values.
                                    if (null != dateRangeListener) {
                                        ValueHolder startValueHolder = items.get(startPosition);
                                        ValueHolder endValueHolder = items.get(endPosition);
                                        if (startValueHolder.getValue() instanceof DialogState && endValueHolder.getValue() instanceof DialogState) {
                                            DialogState startDateInfo = (DialogState) startValueHolder.getValue();
                                            DialogState endDateInfo = (DialogState) endValueHolder.getValue();
                                            dateRangeListener.onDateRangeSelected(startDateInfo.getDate(), endDateInfo.getDate(), startPosition, endPosition);
                                        }
                                    }
                                } else {
                                    // Position is selected before the start value so make this start date
                                    notifyItemChanged(startPosition);
                                    startPosition = position;
                                    endPosition = -1;
                                    notifyItemChanged(startPosition);
                                }
                            } else {
                                // A tap after a complete range, earlier or later, starts over: the
                                // old range rows are marked, then rebind as plain days under the
                                // new state, and the tapped day becomes the only start. The
                                // listener is not called until a new end is picked.
                                notifyItemRangeChanged(startPosition, endPosition - startPosition + 1);
                                startPosition = position;
                                endPosition = -1;// Clear previous end value if this occurs
                                notifyItemChanged(startPosition);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Called from the tap handler once both ends are chosen, with startPosition at or before
     * endPosition.
     */
    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(Calendar start, Calendar end, int startPosition, int endPosition);
    }
}
