// Stand-in for CalendarPickerView of the range date picker library (com.savvi.rangedatepicker,
// not on Maven Central): a small working month calendar that selects a date range on taps, with
// the library's member names (init/FluentInitializer, SelectionMode, OnDateSelectedListener,
// getSelectedDates, selectDate). Only what the app calls.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends ScrollView {

    public enum SelectionMode { SINGLE, RANGE }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private final LinearLayout monthsView;
    /** 每个日期格子，tag 为当天零点的 Date */
    private final List<TextView> cells = new ArrayList<>();
    /** 点选的日期（范围模式下为起止两端，按点选顺序） */
    private final List<Date> selectedCals = new ArrayList<>();
    private Date minDate;
    private Date maxDate;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener dateListener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthsView = new LinearLayout(context);
        monthsView.setOrientation(LinearLayout.VERTICAL);
        addView(monthsView);
    }

    /** 可选日期为 [minDate, maxDate) */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // No check that minDate comes before maxDate: this stub then builds an empty calendar,
        // where the library's init throws IllegalArgumentException.
        this.minDate = midnight(minDate);
        this.maxDate = midnight(maxDate);
        selectionMode = SelectionMode.SINGLE;
        selectedCals.clear();
        cells.clear();
        monthsView.removeAllViews();
        Calendar month = Calendar.getInstance();
        month.setTime(this.minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.getTime().before(this.maxDate)) {
            addMonth((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        refreshCells();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        public FluentInitializer withSelectedDates(Collection<Date> selectedDates) {
            // This stub takes any number of dates in either mode, unlike the library, which throws
            // IllegalArgumentException for several dates in SINGLE mode or more than two in RANGE
            // mode.
            for (Date date : selectedDates) {
                selectDate(date);
            }
            // 滚动到第一个选中日期所在的月份
            for (TextView cell : cells) {
                if (!selectedCals.isEmpty() && cell.getTag().equals(getSelectedDates().get(0))) {
                    post(() -> scrollTo(0, ((View) cell.getParent().getParent()).getTop()));
                }
            }
            return this;
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    /** 选中的日期，升序；范围模式下含起止之间的每一天 */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (selectionMode == SelectionMode.RANGE && selectedCals.size() == 2) {
            Calendar day = Calendar.getInstance();
            day.setTime(selectedCals.get(0));
            while (!day.getTime().after(selectedCals.get(1))) {
                dates.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            dates.addAll(selectedCals);
        }
        Collections.sort(dates);
        return dates;
    }

    /** 选中一天，不在可选范围内时返回 false；范围模式下已有完整范围或早于起点时重新开始 */
    public boolean selectDate(Date date) {
        Date day = midnight(date);
        // A date outside [minDate, maxDate) returns false in this stub, unlike the library's
        // selectDate, which throws IllegalArgumentException.
        if (day.before(minDate) || !day.before(maxDate)) {
            return false;
        }
        if (selectionMode == SelectionMode.SINGLE || selectedCals.size() > 1
                || (selectedCals.size() == 1 && day.before(selectedCals.get(0)))) {
            clearOldSelections();
        }
        if (selectedCals.isEmpty() || !selectedCals.get(0).equals(day)) {
            selectedCals.add(day);
        }
        refreshCells();
        return true;
    }

    private void clearOldSelections() {
        List<Date> old = new ArrayList<>(selectedCals);
        selectedCals.clear();
        if (dateListener != null) {
            for (Date date : old) {
                dateListener.onDateUnselected(date);
            }
        }
    }

    private void onCellClicked(Date date) {
        if (selectDate(date) && dateListener != null) {
            dateListener.onDateSelected(date);
        }
    }

    private void addMonth(Calendar month) {
        LinearLayout monthView = new LinearLayout(getContext());
        monthView.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(new SimpleDateFormat("yyyy年M月").format(month.getTime()));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 12);
        monthView.addView(title);
        LinearLayout header = newWeek();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            header.addView(newCell(name));
        }
        monthView.addView(header);

        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = newWeek();
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            week.addView(newCell(""));
        }
        for (int d = 1; d <= days; d++) {
            month.set(Calendar.DAY_OF_MONTH, d);
            final Date date = month.getTime();
            TextView cell = newCell(String.valueOf(d));
            cell.setTag(date);
            boolean selectable = !date.before(minDate) && date.before(maxDate);
            cell.setEnabled(selectable);
            cell.setOnClickListener(v -> onCellClicked(date));
            cells.add(cell);
            week.addView(cell);
            if (month.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || d == days) {
                while (week.getChildCount() < 7) {
                    week.addView(newCell(""));
                }
                monthView.addView(week);
                week = newWeek();
            }
        }
        monthsView.addView(monthView);
    }

    private LinearLayout newWeek() {
        LinearLayout week = new LinearLayout(getContext());
        week.setOrientation(LinearLayout.HORIZONTAL);
        return week;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 20, 0, 20);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private void refreshCells() {
        List<Date> selected = getSelectedDates();
        for (TextView cell : cells) {
            Date date = (Date) cell.getTag();
            boolean end = selectedCals.contains(date);
            cell.setBackgroundColor(end ? Color.parseColor("#3183ff")
                    : selected.contains(date) ? Color.parseColor("#cfe0ff") : Color.TRANSPARENT);
            cell.setTextColor(end ? Color.WHITE : cell.isEnabled() ? Color.parseColor("#323232") : Color.LTGRAY);
        }
    }

    private static Date midnight(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
