/*
 * Exercises the static helpers as their callers use them: date formatting, toasts, status-bar
 * height and light or dark mode, wind and weather lookups, bounded substrings, a small object pool
 * and two Parcelable beans. Helpers that take no context need AppContextUtil.init first, and each
 * Parcel is rewound before it is read.
 */
package app.common.util;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.os.Parcel;
import android.view.View;

import java.util.Calendar;
import java.util.GregorianCalendar;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.bean.SimpleObjectPool;
import cn.com.cynovo.common_base.http.download.DownLoadStateBean;
import cn.com.cynovo.wuhantrafficmetero.bean.LocationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void utilitiesFormatDatesShowToastsAndSetTheStatusBar() {
        // GregorianCalendar builds this instant in the default time zone, and the assertions
        // expect it back as 2024-03-05 07:08:09.
        long millis = new GregorianCalendar(2024, Calendar.MARCH, 5, 7, 8, 9).getTimeInMillis();
        // MainFragment.getQueryTime and FourthFragment cut these strings by index
        assertEquals("2024-03-05 07:08:09", DateUtils.formatMillis(millis));
        // Only the first ten characters, the date, are checked, so whatever follows in
        // formatDateTime's output is left free.
        assertEquals("2024-03-05", DateUtils.formatDateTime(millis).substring(0, 10));
        assertEquals("03-05", DateUtils.formatMonthDay(millis));
        // the week list adds days past the month's end
        assertEquals("03/01", DateUtils.formatDate(2024, 2, 30));
        assertEquals("2024-03-05 07:08", DateUtils.formatIssueTime("2024-03-05 07:08:09"));
        // The clock is not fixed here, so only the shape is checked: a four-digit year, two-digit
        // fields and a space between date and time.
        assertTrue(DateUtils.getCurrentTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        AppContextUtil.init(RuntimeEnvironment.getApplication());
        ToastUtil.show("加载失败");
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(ScreenUtils.getStatusBarHeight() > 0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtil.setLightMode(activity);
        View decor = activity.getWindow().getDecorView();
        // The mask isolates the light-status-bar bit: light mode must set it, and dark mode below
        // must clear it on the same decor view.
        assertNotEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setDarkMode(activity);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void lookupsPoolAndBeansWorkAsTheirCallersUseThem() {
        // Direction 350 with speed 3 must read as north wind, while speed 0 gives calm even at
        // direction 90.
        assertEquals("北风", WeatherUtils.getWindDirection(350, 3));
        assertEquals("静风", WeatherUtils.getWindDirection(90, 0));
        assertEquals(3, WeatherUtils.getWindScale(4));
        assertEquals(R.drawable.weather_sunny, WeatherUtils.getWeatherIconByCode(0));
        // Characters 11 up to 16, end exclusive, are the time "07:08"; the default "" comes back
        // both when the end runs past a short string and when start exceeds end.
        assertEquals("07:08", StringUtils.substring("2024-03-05 07:08:09", 11, 16, ""));
        assertEquals("", StringUtils.substring("07:08", 11, 16, ""));
        assertEquals("", StringUtils.substring("2024-03-05", 5, 3, ""));

        // With capacity 2 the third put returns false, and get hands back the latest item first,
        // then null once the pool is empty.
        SimpleObjectPool<String> pool = new SimpleObjectPool<>(String.class, 2);
        assertTrue(pool.put("a") && pool.put("b"));
        assertFalse(pool.put("c"));
        assertEquals("b", pool.get());
        assertEquals("a", pool.get());
        assertNull(pool.get());

        Parcel parcel = Parcel.obtain();
        // setDataPosition(0) rewinds the parcel; without it CREATOR would start reading after the
        // data just written.
        new DownLoadStateBean(100, 40, "app.apk").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DownLoadStateBean back = DownLoadStateBean.CREATOR.createFromParcel(parcel);
        assertEquals(100, back.totalSize);
        assertEquals(40, back.downloadedSize);
        assertEquals("app.apk", back.fileName);

        LocationInfo place = new LocationInfo();
        place.setStreetNum("8号");
        place.setAddress("中南路8号");
        parcel = Parcel.obtain();
        place.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LocationInfo placeBack = LocationInfo.CREATOR.createFromParcel(parcel);
        assertEquals("8号", placeBack.getStreetNum());
        assertEquals("中南路8号", placeBack.getAddress());
    }
}
