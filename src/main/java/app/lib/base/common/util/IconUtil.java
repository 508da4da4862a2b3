/*
 * Chooses a warning signal icon by the color character in the signal name and decodes it from
 * resources.
 */
package app.lib.base.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.com.cynovo.common_base.R;

/**
 * 预警信号图标
 */
public class IconUtil {

    /**
     * 按信号名称中的颜色（蓝、黄、橙、红）取信号图标
     */
    public static Bitmap getWarnIcon(Context context, String signal) {
        int res = R.drawable.signal_blue;
        // Checked red, then orange, then yellow, so a name with several colors gets the first
        // match in that order; a name with none of them, blue included, keeps the blue icon.
        if (signal.contains("红")) {
            res = R.drawable.signal_red;
        } else if (signal.contains("橙")) {
            res = R.drawable.signal_orange;
        } else if (signal.contains("黄")) {
            res = R.drawable.signal_yellow;
        }
        return BitmapFactory.decodeResource(context.getResources(), res);
    }
}
