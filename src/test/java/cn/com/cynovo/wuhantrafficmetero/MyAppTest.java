package cn.com.cynovo.wuhantrafficmetero;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;

import app.webview.NotificationChannelHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void onCreateSetsUpChannelAndLifecycleCounter() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel(NotificationChannelHelper.CHANNEL_ID));
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(MyApp.LifecycleCounter.isInForeground());
        assertTrue(MyApp.LifecycleCounter.isVisible());
    }
}
