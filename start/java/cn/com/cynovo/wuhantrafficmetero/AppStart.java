package cn.com.cynovo.wuhantrafficmetero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weatherserver.WeatherServer;

/**
 * The app's start, as its host would run it: Robolectric builds the Application from the manifest and
 * launches the launcher activity, with the weather-server stand-in running on this machine. It plays
 * only the user's and the phone's part: the phone knows a last location in Wuhan, the user grants
 * what is asked, lets the splash pass and waits on the main screen. Then it saves target/app-start.png
 * and prints the screen's visible texts. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final long SPLASH_MS = 10_000, MAIN_MS = 10_000, STEP_MS = 100;

    @Test
    public void start() throws Exception {
        WeatherServer.ensureRunning();
        Application app = RuntimeEnvironment.getApplication();
        giveLocation(app);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(launch);
        // The splash: grant what it asks, wait until it opens the next screen.
        Intent next = null;
        for (long t = 0; t < SPLASH_MS && next == null; t += STEP_MS) {
            step();
            next = userActs(app, activity);
        }
        if (next != null) {
            // As Android does: the splash pauses, the next screen shows, then the finished splash goes.
            ActivityController<? extends Activity> splash = controllers.get(0).pause();
            activity = launch(next);
            if (splash.get().isFinishing()) {
                splash.stop().destroy();
            }
        }
        // The main screen: stay until its requests are done.
        for (long t = 0; t < MAIN_MS; t += STEP_MS) {
            step();
            userActs(app, activity);
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + ", screenshot: " + png.getAbsolutePath());
        printTexts(screen);
    }

    /** The phone's last known location: a point in Wuhan, with its address in the extras. */
    private static void giveLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5928);
        location.setLongitude(114.3055);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("city", "武汉市");
        extras.putString("district", "江汉区");
        extras.putString("street", "解放大道");
        location.setExtras(extras);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** What the system does for a started intent: builds the activity it names and shows it. */
    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        System.out.println("Started " + cls.getName());
        return controller.get();
    }

    /**
     * Looks at what the activity started: the system's permission dialog is answered "allow", as the
     * user would; the first screen the app opened is returned.
     */
    private static Intent userActs(Application app, Activity activity) {
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                return started;
            }
            String[] names = started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            System.out.println("Granted " + Arrays.toString(names));
            shadowOf(app).grantPermissions(names);
            int[] results = new int[names.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }
        return null;
    }

    /** Time passes alike for the app's clock and for its background requests. */
    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Thread.sleep(STEP_MS);
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
