/*
 * Round-trips a list through PreferenceUtils under one key and checks that reading it back gives
 * an equal list, while a key never written reads back as null.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceUtilsTest {

    @Test
    public void storesAndReadsBackASerializedObject() {
        Context context = RuntimeEnvironment.getApplication();
        // A mutable ArrayList is stored, and assertEquals compares by list equality, so the value
        // read back need not be the same instance.
        ArrayList<String> cities = new ArrayList<>(Arrays.asList("武昌区", "汉口"));
        PreferenceUtils.putObject(context, "cities", cities);
        assertEquals(cities, PreferenceUtils.getObject(context, "cities"));
        assertNull(PreferenceUtils.getObject(context, "absent"));
    }
}
