/*
 * Returns absolute directory paths for downloads: either the app-specific external files directory
 * or the root of shared external storage; the legacy variant does not use its Context.
 */
package app.common.util;

import android.content.Context;
import android.os.Environment;

/**
 * 下载文件的存放目录
 */
public class StorageHelper {

    /**
     * 应用专属外部目录（Android 7.0起使用）
     */
    public static String getStorageDir(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * 外部存储根目录（Android 6.0及以下）
     */
    public static String getLegacyStorageDir(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
