/*
 * Runs with the manifest's application, so MyApp's creation must register the notification channel
 * and count started activities, and creating the main screen must cancel notifications already
 * shown.
 */
package cn.com.cynovo.wuhantrafficmetero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;

import app.webview.NotificationChannelHelper;
import cn.com.cynovo.wuhantrafficmetero.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void onCreateSetsUpChannelAndLifecycleCounter() {
        // With no application set in @Config, Robolectric builds the one the manifest names, so
        // this cast holds.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel(NotificationChannelHelper.CHANNEL_ID));
        // setup drives a plain activity to resumed, after which the counter must report both
        // foreground and visible.
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(MyApp.LifecycleCounter.isInForeground());
        assertTrue(MyApp.LifecycleCounter.isVisible());
    }

    @Test
    public void mainScreenClearsShownPushNotifications() {
        WeatherServer.ensureRunning();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // One notification is posted on the channel created at startup, so its removal by
        // MainActivity can be observed.
        nm.notify(1, new Notification.Builder(RuntimeEnvironment.getApplication(), NotificationChannelHelper.CHANNEL_ID)
                .setSmallIcon(R.drawable.weather_sunny).build());
        assertEquals(1, nm.getActiveNotifications().length);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, nm.getActiveNotifications().length);
    }
}
