/*
 * Wraps android.util.Log behind one on/off switch that starts off, so nothing is written until
 * setEnabled(true) is called; v, log and w use the fixed tag, while error takes the caller's tag.
 */
package app.common.util;

import android.util.Log;

/**
 * 日志工具：统一的标签，可整体关闭。
 */
public class Logger {

    private static final String TAG = "Logger";
    private static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void v(String msg) {
        if (enabled) {
            Log.v(TAG, msg);
        }
    }

    public static void log(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void w(String msg, Throwable tr) {
        if (enabled) {
            Log.w(TAG, msg, tr);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
