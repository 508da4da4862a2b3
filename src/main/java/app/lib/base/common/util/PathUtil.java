/*
 * Supplies the folder where saved images go and the compression format to use, both taken from an
 * image URL.
 */
package app.lib.base.common.util;

import android.graphics.Bitmap;
import android.os.Environment;

/**
 * 图片保存路径和格式
 */
public class PathUtil {
    private static final String SAVE_DIR_NAME = "WuhanTrafficMetero";

    /**
     * 图片保存到相册的相对目录（Pictures 下的应用目录），所有图片同一目录
     */
    public static String getSaveDir(String url) {
        // The url argument is not used; the result is a relative path, meant for MediaStore's
        // RELATIVE_PATH or for joining onto external storage.
        return Environment.DIRECTORY_PICTURES + "/" + SAVE_DIR_NAME;
    }

    /**
     * 按图片地址的扩展名取压缩格式：png、webp 保持原格式，其余按 jpeg
     */
    public static Bitmap.CompressFormat getCompressFormat(String url) {
        // Lower-casing lets .PNG match; a null url or any other ending, such as a query string
        // after .png, gives JPEG.
        String lower = url == null ? "" : url.toLowerCase();
        if (lower.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        } else if (lower.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }
}
