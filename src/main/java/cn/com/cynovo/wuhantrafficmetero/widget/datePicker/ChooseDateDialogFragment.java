/*
 * Bottom-anchored dialog that lays out a twelve-month calendar grid starting at the current month
 * and lets the user pick a date range through ChooseDateRecyclerAdapter. onCreateView styles the
 * window and wires the views and adapter. populateDays then fills the items list with month
 * headers, blank cells and day cells, and pushes the remembered or default selection into the
 * adapter. When the adapter reports a range, the positions are kept in fields, the listener is
 * told, and the dialog dismisses itself shortly after. onResume scrolls to the remembered start
 * position.
 */
package cn.com.cynovo.wuhantrafficmetero.widget.datePicker;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.DialogState;
import app.common.util.ScreenUtils;
import app.data.model.ValueHolder;

import cn.com.cynovo.wuhantrafficmetero.R;

import java.util.ArrayList;
import java.util.Calendar;

public class ChooseDateDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Receives the chosen range as dates, plus the adapter positions of its two ends.
     */
    public interface OnDateChooseListener {
        void onDateChosen(Calendar startDate, Calendar endDate, int startPosition, int endPosition);
    }

    /**
     * Filled once by populateDays and handed to the adapter; a list that is not empty is reused
     * rather than rebuilt.
     */
    private ArrayList<ValueHolder> items = new ArrayList<>();
    private ChooseDateRecyclerAdapter adapter;

    private RecyclerView recyclerView;
    private TextView closeButton;

    /**
     * -1 means no start or end has been chosen; both must be set for populateDays to restore a
     * range instead of picking the default.
     */
    private int selectedPosition = -1;
    private int selectedEndPosition = -1;

    private OnDateChooseListener listener;

    public void setOnDateChooseListener(OnDateChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Compares calendar day, month and year only, ignoring the time of day; a null on either side
     * never matches.
     */
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1 != null && cal2 != null
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    /**
     * Month is 1-based here. February has 28 days unless the year is a leap year: 2024 gives 29,
     * 1900 (divisible by 100 but not 400) gives 28, and 2000 gives 29. Any month outside 1 to 12
     * falls through to 30.
     */
    private int daysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return ((year % 400) != 0) && (((year % 100) == 0) || ((year % 4) != 0)) ? 28 : 29;
        }
        return 30;
    }

    /**
     * Linear scan for the first day cell on the given date; month headers hold a String and fail
     * the DialogState check. Returns -1 when nothing matches, including for a null date or an
     * empty list.
     */
    private int indexOfDate(Calendar date) {
        if (date != null && items.size() > 0) {
            for (int ii = 0; ii < items.size(); ii++) {
                ValueHolder holder = items.get(ii);
                if (holder.getValue() != null
                        && holder.getValue() instanceof DialogState
                        && isSameDay(date, ((DialogState) holder.getValue()).getDate())) {
                    return ii;
                }
            }
        }
        return -1;
    }

    private void populateDays() {
        // The list is only built when it is empty, so a recreated view on the same fragment keeps
        // the existing cells.
        if (items != null && items.size() <= 0) {
            String chMonth;
            // head starts at now and is moved to the 1st of each month; it keeps the current time
            // of day throughout, which the selectable check below relies on.
            Calendar head = Calendar.getInstance();
            int todayDay = head.get(Calendar.DAY_OF_MONTH);
            int totalMonths = 12;
            int totalYears = 1;
            // 12 x 1 months in total, starting with the current one; after each month's day loop,
            // head already sits on the next month's 1st.
            for (int k = 0; k < (totalMonths * totalYears); k++) {
                head.set(Calendar.DAY_OF_MONTH, 1);
                chMonth = String.valueOf(head.get(Calendar.MONTH) + 1) + "月";
                // The span lookup widens a month header to the full row.
                items.add(new ValueHolder(ChooseDateRecyclerAdapter.TYPE_MONTH_YEAR, chMonth));

                // blank cells before the first day of the month
                int firstDayOfWeek = head.get(Calendar.DAY_OF_WEEK);
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a month starting on
                // Wednesday (4) gets three blank cells and the grid's first column is Sunday.
                for (int padding = 1; padding < firstDayOfWeek; padding++) {
                    DialogState dialogState = new DialogState();
                    dialogState.setTitle("");
                    items.add(new ValueHolder(ChooseDateRecyclerAdapter.TYPE_DAY, dialogState));
                }

                // Calendar.MONTH is 0-based, so one is added for daysInMonth.
                int totalDays = daysInMonth(head.get(Calendar.YEAR), head.get(Calendar.MONTH) + 1);
                for (int i = 0; i < totalDays; i++) {
                    DialogState dialogState = new DialogState();
                    dialogState.setTitle(String.valueOf(head.get(Calendar.DAY_OF_MONTH)));
                    dialogState.setDate(head);

                    // Fixed-date festivals keyed by 0-based month; at most one matches a given
                    // day, so the message is set at most once.
                    if (head.get(Calendar.MONTH) == 0 && head.get(Calendar.DAY_OF_MONTH) == 1) {
                        dialogState.setMessage("元旦节");
                    }
                    if (head.get(Calendar.MONTH) == 1 && head.get(Calendar.DAY_OF_MONTH) == 14) {
                        dialogState.setMessage("情人节");
                    }
                    if (head.get(Calendar.MONTH) == 2 && head.get(Calendar.DAY_OF_MONTH) == 8) {
                        dialogState.setMessage("妇女节");
                    }
                    if (head.get(Calendar.MONTH) == 2 && head.get(Calendar.DAY_OF_MONTH) == 12) {
                        dialogState.setMessage("植树节");
                    }
                    if (head.get(Calendar.MONTH) == 3 && head.get(Calendar.DAY_OF_MONTH) == 1) {
                        dialogState.setMessage("愚人节");
                    }
                    if (head.get(Calendar.MONTH) == 4 && head.get(Calendar.DAY_OF_MONTH) == 1) {
                        dialogState.setMessage("劳动节");
                    }
                    if (head.get(Calendar.MONTH) == 4 && head.get(Calendar.DAY_OF_MONTH) == 4) {
                        dialogState.setMessage("青年节");
                    }
                    if (head.get(Calendar.MONTH) == 5 && head.get(Calendar.DAY_OF_MONTH) == 1) {
                        dialogState.setMessage("儿童节");
                    }
                    if (head.get(Calendar.MONTH) == 6 && head.get(Calendar.DAY_OF_MONTH) == 1) {
                        dialogState.setMessage("建党节");
                    }
                    if (head.get(Calendar.MONTH) == 7 && head.get(Calendar.DAY_OF_MONTH) == 1) {
                        dialogState.setMessage("建军节");
                    }
                    if (head.get(Calendar.MONTH) == 8 && head.get(Calendar.DAY_OF_MONTH) == 10) {
                        dialogState.setMessage("教师节");
                    }
                    if (head.get(Calendar.MONTH) == 9 && head.get(Calendar.DAY_OF_MONTH) == 1) {
                        dialogState.setMessage("国庆节");
                    }
                    if (head.get(Calendar.MONTH) == 10 && head.get(Calendar.DAY_OF_MONTH) == 22) {
                        dialogState.setMessage("感恩节");
                    }
                    if (head.get(Calendar.MONTH) == 11 && head.get(Calendar.DAY_OF_MONTH) == 25) {
                        dialogState.setMessage("圣诞节");
                    }

                    // k == 0 limits this to the current month, where the day number equals
                    // today's; today is marked here because the check below misses it.
                    if (k == 0 && head.get(Calendar.DAY_OF_MONTH) == todayDay) {
                        dialogState.setToday(true);
                        dialogState.setSelectable(true);
                    }
                    // head carries the time at which populateDays started, so today's cell is not
                    // after a fresh now while every later day is; days before today in the current
                    // month stay unselectable.
                    if (head.after(Calendar.getInstance())) {
                        dialogState.setSelectable(true);
                    }
                    items.add(new ValueHolder(ChooseDateRecyclerAdapter.TYPE_DAY, dialogState));

                    head.add(Calendar.DATE, 1);
                }
            }
        }

        // When both ends are known, the range chosen in an earlier pass is restored, e.g. after
        // the view is recreated.
        if (selectedPosition != -1 && selectedEndPosition != -1) {
            adapter.setStartPosition(selectedPosition);
            adapter.setEndPosition(selectedEndPosition);
        } else {
            // Otherwise start and end both go to the cell seven days ago. Cells begin at the 1st
            // of the current month, so on the 1st to 7th of a month that date is absent,
            // indexOfDate gives -1 and nothing is preselected.
            Calendar sevenDaysAgo = Calendar.getInstance();
            sevenDaysAgo.add(Calendar.DAY_OF_MONTH, -7);
            int dateIndex = indexOfDate(sevenDaysAgo);
            if (dateIndex >= 0 && dateIndex < items.size() - 1) {
                // Only the start is remembered, so the default is recomputed on each rebuild while
                // onResume still scrolls to it.
                selectedPosition = dateIndex;
                adapter.setStartPosition(dateIndex);
                adapter.setEndPosition(selectedPosition);
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void setupCloseButton() {
        closeButton.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        adapter = new ChooseDateRecyclerAdapter(getActivity(), items);
        adapter.setDateRangeListener(new ChooseDateRecyclerAdapter.OnDateRangeSelectedListener() {
            @Override
            public void onDateRangeSelected(Calendar startDate, Calendar endDate,
                                            int startPosition, int endPosition) {
                // Kept so the range survives view recreation and can be restored into a new
                // adapter.
                selectedPosition = startPosition;
                selectedEndPosition = endPosition;

                if (null != listener) {
                    listener.onDateChosen(startDate, endDate, startPosition, endPosition);
                }

                // Closing waits 500 ms so the selection is visible before the dialog leaves; by
                // then the app may have been left (state saved) or the dialog detached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            dismissAllowingStateLoss();
                        }
                    }
                }, 500);
            }
        });

        // Seven columns, one per weekday from Sunday, line up with the blank cells that
        // populateDays adds.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // month headers span the whole row
                return adapter.getItemViewType(position) == ChooseDateRecyclerAdapter.TYPE_MONTH_YEAR ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.choose_date_recycler_view);
        closeButton = rootView.findViewById(R.id.choose_date_close);
    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(final View v) {
        // Only the close button is registered with this listener; clicks from other views are
        // ignored.
        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("zp_test", "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to come before content is set, so the window is configured here
        // before the view is returned; taps outside do not cancel the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);

            // Full width, three quarters of the screen height, anchored to the bottom, with the
            // AnimBottom style for its enter and exit.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ScreenUtils.getScreenHeight(getActivity()) * 3 / 4;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.AnimBottom;
            window.setAttributes(lp);
            // A default ColorDrawable is transparent and replaces the dialog's framed background.
            window.setBackgroundDrawable(new ColorDrawable());
        }

        View view = inflater.inflate(R.layout.dialog_choose_date, container, false);
        bindViews(view);
        setupRecyclerView();
        setupCloseButton();
        // populateDays runs last because it passes positions to the adapter created in
        // setupRecyclerView.
        populateDays();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the remembered or default start date into view; with no selection, the grid stays
        // at the top.
        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition);
        }
    }
}
