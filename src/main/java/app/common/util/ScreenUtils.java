/*
 * Reports screen width and height in pixels from the given Context's display metrics. The status
 * bar height comes first from an attached window's visible frame and otherwise from the system
 * dimension resource.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * 屏幕尺寸与状态栏高度
 */
public class ScreenUtils {

    /**
     * Weak, so holding it does not keep a finished window alive; get() returns null once the
     * window is collected.
     */
    private static WeakReference<Window> windowRef;

    /**
     * 关联当前窗口，状态栏高度优先取自窗口
     */
    public static void attachWindow(WeakReference<Window> window) {
        windowRef = window;
    }

    public static int getStatusBarHeight() {
        Window window = windowRef == null ? null : windowRef.get();
        if (window != null) {
            Rect frame = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(frame);
            // top is 0 when the window is fullscreen or not yet laid out, so only a positive value
            // is trusted as the bar height.
            if (frame.top > 0) {
                return frame.top;
            }
        }
        // This fallback needs AppContextUtil.init to have run; a missing resource id yields 0.
        Context context = AppContextUtil.getContext();
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
