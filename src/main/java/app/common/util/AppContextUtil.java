/*
 * Holds one static Context for code that has none; init must run first, or getContext returns null
 * and dpToPx fails.
 */
package app.common.util;

import android.content.Context;

/**
 * 保存应用的Context，供无法拿到Context的地方使用
 */
public class AppContextUtil {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * dp转px，四舍五入
     */
    public static int dpToPx(float dp) {
        // The + 0.5f before truncation rounds to the nearest pixel; for example, density 2.75 with
        // 10 dp gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
