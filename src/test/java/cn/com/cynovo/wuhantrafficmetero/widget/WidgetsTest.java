/*
 * Tests two custom widgets under a plain Application: TopTransparentScrollView, which lets touches
 * in a top band pass through and reports scroll changes to a listener, and
 * ChooseDateDialogFragment, which reports a range chosen with two taps, with adapter positions,
 * and closes after a delay. The date positions are derived from the current calendar, so the test
 * holds on any day.
 */
package cn.com.cynovo.wuhantrafficmetero.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Calendar;

import cn.com.cynovo.wuhantrafficmetero.R;
import cn.com.cynovo.wuhantrafficmetero.widget.datePicker.ChooseDateDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    /**
     * A DOWN at x 50 and the given y, enough to see whether the view claims the touch.
     */
    private static MotionEvent down(float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 50, y, 0);
    }

    @Test
    public void scrollViewLetsTopBandTouchesThroughAndReportsScrolls() {
        // transparentHeight of 40px sets the height of the pass-through band.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.transparentHeight, "40px").build();
        TopTransparentScrollView view = new TopTransparentScrollView(RuntimeEnvironment.getApplication(), attrs);
        View content = new View(RuntimeEnvironment.getApplication());
        content.setMinimumHeight(1000);
        view.addView(content);
        // An exact 200 by 300 frame over 1000 px of content gives scrollTo room to move.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 300);
        int[] seen = new int[2];
        view.setOnScrollListener((scrollY, oldScrollY) -> {
            seen[0] = scrollY;
            seen[1] = oldScrollY;
        });

        // y 15 lies in the 40 px band, so the view returns false; y 100 lies below it and is
        // handled.
        assertFalse(view.dispatchTouchEvent(down(15)));
        assertTrue(view.dispatchTouchEvent(down(100)));
        view.scrollTo(0, 30);
        // The listener gets new and old scrollY, here 30 and 0.
        assertArrayEquals(new int[]{30, 0}, seen);
        // the band shrinks as the content scrolls up
        assertTrue(view.dispatchTouchEvent(down(15)));
    }

    @Test
    public void dateDialogReportsTheRangeOfTwoTapsAndClosesAfterTheAppIsLeft() {
        Calendar cal = Calendar.getInstance();
        int today = cal.get(Calendar.DAY_OF_MONTH);
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before day 1, with Sunday as the first column: DAY_OF_WEEK runs 1 to 7, so a
        // month starting on Wednesday gives 3.
        int pad = cal.get(Calendar.DAY_OF_WEEK) - 1;
        cal.add(Calendar.MONTH, 1);
        // header, blank cells, days; then the next month's header and blank cells
        int todayPos = 1 + pad + today - 1;
        // cal now holds the next month's first day; for a 31-day month with pad 3 and a next month
        // starting on Saturday, 1 + 3 + 31 + 1 + 6 = 42.
        int nextFirstPos = 1 + pad + days + 1 + cal.get(Calendar.DAY_OF_WEEK) - 1;

        // The controller is kept so the activity can be paused and stopped later.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        ChooseDateDialogFragment dialog = new ChooseDateDialogFragment();
        Object[] got = new Object[4];
        dialog.setOnDateChooseListener((start, end, startPos, endPos) -> {
            got[0] = start;
            got[1] = end;
            got[2] = startPos;
            got[3] = endPos;
        });
        dialog.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.choose_date_recycler_view);
        // A 3000 px tall layout binds holders far enough down to reach the next month's first day.
        list.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 700, 3000);

        list.findViewHolderForAdapterPosition(todayPos).itemView.performClick();
        list.findViewHolderForAdapterPosition(nextFirstPos).itemView.performClick();

        // The listener gets the start and end calendars, then their two positions.
        assertEquals(today, ((Calendar) got[0]).get(Calendar.DAY_OF_MONTH));
        assertEquals(cal.get(Calendar.MONTH), ((Calendar) got[1]).get(Calendar.MONTH));
        assertEquals(1, ((Calendar) got[1]).get(Calendar.DAY_OF_MONTH));
        assertArrayEquals(new Object[]{todayPos, nextFirstPos}, new Object[]{got[2], got[3]});
        // 选完后立即离开应用：延时关闭不应崩溃
        controller.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(dialog.isAdded());
    }
}
