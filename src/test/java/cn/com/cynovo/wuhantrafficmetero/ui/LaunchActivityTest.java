/*
 * Drives LaunchActivity under Robolectric through its permission request, the optional update
 * prompt and the skip button, and checks which screen it opens and when. setUp builds a fresh
 * activity; answer() returns the pending permission result to it; run() or a bounded loop lets
 * timers and server replies land; next() then reads the last started intent.
 * WeatherServer.setLatestVersion changes state that later tests also see, so the update test
 * restores version 1 in a finally block.
 */
package cn.com.cynovo.wuhantrafficmetero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ProgressBar;

import app.update.UpdateDialog;
import cn.com.cynovo.common_base.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * Only this permission's rationale flag is toggled, which decides whether a denial is met by a
     * retry toast or by the settings hint.
     */
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private LaunchActivity a;

    @Before
    public void setUp() {
        WeatherServer.ensureRunning();
        // setup() runs create, start and resume, so a permission request is already pending when
        // each test starts, ready for answer() to pick up.
        a = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    /** The user's answer in the system's permission dialog, which the app started last. */
    private void answer(boolean granted) {
        // Takes the pending request off the queue, so a second answer() needs the activity to have
        // asked again in between.
        Intent ask = shadowOf(a).getNextStartedActivity();
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Grants in the shadow application before delivering the result, so the granted state and
        // the reported result agree.
        if (granted) shadowOf(a.getApplication()).grantPermissions(names);
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    private Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Lets replies arrive and handlers run; advances the clock by advanceMs in all. */
    private void run(int advanceMs) throws InterruptedException {
        // Twenty steps of advanceMs/20 each, with 50 ms real sleeps so background threads can post
        // replies: run(2000) moves the looper clock 100 ms per step, and run(0) only drains ready
        // work.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMs / 20));
            Thread.sleep(50);
        }
    }

    private String mainName() {
        return MainActivity.class.getName();
    }

    @Test
    public void grantedWithoutUpdateOpensMainWhenTimerEnds() throws Exception {
        answer(true);
        run(0);
        assertNull(next());
        Intent i = null;
        // Polls up to ten rounds of one second of looper time until the launch timer opens
        // MainActivity.
        for (int n = 0; n < 10 && i == null; n++) {
            run(1000);
            i = next();
        }
        assertEquals(mainName(), i.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deniedAsksAgainThenPointsToSettings() throws Exception {
        // With rationale allowed a denial should toast and ask again; with it cleared the next
        // denial is treated as final and points to system settings.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        answer(false);
        assertEquals("请允许应用所需的相关权限", ShadowToast.getTextOfLatestToast());
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, false);
        answer(false);
        assertEquals("请转到设置-->应用列表里勾选该应用的所需权限", ShadowToast.getTextOfLatestToast());
        run(2000);
        assertNull(next());
    }

    @Test
    public void updateOfferedDownloadsAndOpensInstaller() throws Exception {
        // A version above 1 makes the post-grant check offer an update.
        WeatherServer.setLatestVersion(2);
        try {
            answer(true);
            // The prompt appears only after the version reply, so the looper is drained up to ten
            // times, about one second of real time each.
            for (int n = 0; n < 10 && ShadowAlertDialog.getLatestAlertDialog() == null; n++) run(0);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(a.getString(R.string.new_version_prompt), shadowOf(prompt).getTitle());
            // While the prompt is open, the timer must not move on to MainActivity.
            run(2000);
            assertNull(next());
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The bar is fetched now, from the progress dialog that replaced the prompt, because
            // the installer intent comes later.
            ProgressBar bar = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.pb_update);
            Intent i = null;
            for (int n = 0; n < 10 && i == null; n++) {
                run(0);
                i = next();
            }
            assertEquals("application/vnd.android.package-archive", i.getType());
            assertEquals(a.getPackageName() + ".updateProvider", i.getData().getAuthority());
            assertEquals(100, bar.getProgress());
        } finally {
            WeatherServer.setLatestVersion(1);
        }
    }

    @Test
    public void failedDownloadSaysSoAndOffersTheUpdateAgain() throws Exception {
        // Points at an apk version file the server is not expected to have, so the download fails.
        String missing = "http://" + System.getProperty("weather.server", "127.0.0.1:50001") + "/files/wuhantrafficmetero-0.9.apk";
        // The dialog is shown directly, with a no-op callback, to test the failure path without a
        // version check.
        new UpdateDialog(a, "修复问题", "0.9", missing, false, force -> { }).show();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        for (int n = 0; n < 10 && !"下载失败".equals(ShadowToast.getTextOfLatestToast()); n++) run(0);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertEquals(a.getString(R.string.new_version_prompt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void skipOpensMainOnce() throws Exception {
        answer(true);
        // Two quick taps must start MainActivity once; the later run(3000) checks that neither the
        // second tap nor the timer starts it again.
        a.binding.tvSkip.performClick();
        a.binding.tvSkip.performClick();
        assertEquals(mainName(), next().getComponent().getClassName());
        run(3000);
        assertNull(next());
    }
}
