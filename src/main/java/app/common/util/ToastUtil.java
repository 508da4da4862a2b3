/*
 * Shows short or long toasts through the Context stored by AppContextUtil, so AppContextUtil.init
 * must have run first.
 */
package app.common.util;

import android.widget.Toast;

/**
 * 使用应用Context显示Toast
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(AppContextUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 警告类提示，显示时间较长
     */
    public static void showWarning(String msg) {
        Toast.makeText(AppContextUtil.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
