/*
 * Renders the hourly and weekly line charts into real bitmaps with native graphics and judges them
 * by pixel colour: empty-state text, curve colours, a drag that changes the hourly drawing, flat
 * temperatures, and a missing weekly high that leaves the low line in place. draw fixes the size,
 * scan matches colours with a tolerance, and touch builds the drag events.
 */
package cn.com.cynovo.common_base.widget;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.common.util.WeatherUtils;
import cn.com.cynovo.common_base.bean.HourWeatherBean;
import cn.com.cynovo.common_base.bean.WeekWeatherBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartsTest {

    private static Bitmap draw(View view) {
        return draw(view, 240);
    }

    private static Bitmap draw(View view, int height) {
        // EXACTLY specs force 320 pixels wide and the given height, and layout at the origin lets
        // a bitmap of the same size capture the whole view.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), height);
        Bitmap bitmap = Bitmap.createBitmap(320, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Pixels close to the given colour (the charts' line colours). */
    private static int count(Bitmap bitmap, int color) {
        return scan(bitmap, color, false);
    }

    /** The topmost row holding the given colour. */
    private static int top(Bitmap bitmap, int color) {
        return scan(bitmap, color, true);
    }

    private static int scan(Bitmap bitmap, int color, boolean firstRow) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // A pixel matches when the summed red, green and blue differences stay below 40
                // and it is nearly opaque; for example 0x40a0f0 against 0x3e9ff5 differs by
                // 2+1+5=8 and matches.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 40 && Color.alpha(p) > 200) {
                    // Scanning row by row makes the first hit the topmost row; when nothing
                    // matches, top also returns 0, the same as a hit on row 0.
                    if (firstRow) return y;
                    n++;
                }
            }
        }
        return n;
    }

    private static MotionEvent touch(int action, float x) {
        // Every event sits at y=120, so only x differs between down and move.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 120, 0);
    }

    @Test
    public void hoursChartShowsEmptyTextThenDrawsDataAndScrolls() {
        HoursLineChart chart = new HoursLineChart(RuntimeEnvironment.getApplication(), null);
        chart.setEmptyText("暂无数据");
        assertTrue(count(draw(chart), Color.parseColor("#656565")) > 0);

        List<HourWeatherBean> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            HourWeatherBean bean = new HourWeatherBean();
            // Hours 1 to 24, temperatures cycling 10 to 15, weather codes 0, 1 and 2 in blocks of
            // eight, wind speed 4 throughout.
            bean.setHOUR(i + 1);
            bean.setTEMPERATURE(10 + i % 6);
            bean.setWEATHERCODE(i / 8);
            bean.setWINDSPEED(4);
            hours.add(bean);
        }
        chart.setData(hours);
        Bitmap before = draw(chart);
        assertTrue(count(before, Color.parseColor("#3e9ff5")) > 0);

        // Dragging from x=300 to x=100 moves 200 pixels left, and the redraw must differ from the
        // earlier bitmap.
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100));
        assertFalse(before.sameAs(draw(chart)));

        // 每小时气温相同：曲线画在中间
        for (HourWeatherBean bean : hours) bean.setTEMPERATURE(12);
        chart.setData(hours);
        assertTrue(count(draw(chart), Color.parseColor("#3e9ff5")) > 0);
    }

    @Test
    public void weekChartDrawsHighAndLowLines() {
        WeekLineChart chart = new WeekLineChart(RuntimeEnvironment.getApplication(), null);
        chart.setData(week());
        // The bitmap is kept so the blue line's top row can be compared after the new data.
        Bitmap bitmap = draw(chart, 800);
        assertTrue(count(bitmap, Color.parseColor("#ffae00")) > 0);
        assertTrue(count(bitmap, Color.parseColor("#3e9ff5")) > 0);

        // 末日高温缺测（999）：高温线在此结束，低温线不变
        List<WeekWeatherBean> missing = week();
        missing.get(6).setTEMPERATURE_HIGH(999f);
        chart.setData(missing);
        assertEquals(top(bitmap, Color.parseColor("#3e9ff5")), top(draw(chart, 800), Color.parseColor("#3e9ff5")));
    }

    private static List<WeekWeatherBean> week() {
        List<WeekWeatherBean> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WeekWeatherBean bean = new WeekWeatherBean();
            // Dates run 05/01 to 05/07; highs cycle 25, 26, 27 and lows alternate 15 and 14.
            bean.setDATE("05/0" + (i + 1));
            bean.setWEEK(WeatherUtils.getWeekdayName(i));
            bean.setWEATHERCODE_BEGIN(WeatherUtils.getWeatherIconByCode(i));
            bean.setWEATHERCODE_LATER(WeatherUtils.getWeatherIconByCode(7));
            bean.setWEATHERDESC_BEGIN(WeatherUtils.getWeatherText(i));
            bean.setWEATHERDESC_LATER(WeatherUtils.getWeatherText(7));
            bean.setTEMPERATURE_HIGH(25 + i % 3);
            bean.setTEMPERATURE_LOW(15 - i % 2);
            bean.setWINDDIRDESC("东风");
            bean.setWINDSPEEDDESC("3");
            days.add(bean);
        }
        return days;
    }
}
