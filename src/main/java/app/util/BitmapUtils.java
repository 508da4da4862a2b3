/*
 * Writes a Bitmap into the shared gallery. On Android 10 and newer it goes through MediaStore; on
 * older versions it is written as a file under external storage, followed by a media scan. The
 * file extension and MIME type both come from the compress format.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.util.Logger;

/**
 * 图片保存
 */
public class BitmapUtils {

    /**
     * 把图片保存到相册
     *
     * @param name   文件名（不含扩展名）
     * @param dir    相册下的相对目录，如 Pictures/xxx
     * @param format 压缩格式，决定扩展名和 MIME 类型
     */
    public static void saveToGallery(Context context, Bitmap bitmap, String name, String dir, Bitmap.CompressFormat format) {
        // PNG gives png, JPEG gives jpg, and every other format, WEBP included, gives webp.
        String ext = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        // Only jpg differs from its MIME subtype, which is jpeg.
        String mimeType = "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        try {
            //安卓10.0及以上，通过 MediaStore 写入，不需要存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "." + ext);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
                // insert creates the gallery entry and returns its content Uri, which the stream
                // below then fills.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 is the highest setting; PNG ignores it because the format is
                    // lossless.
                    bitmap.compress(format, 100, os);
                }
            }
            //安卓10.0以下，写入公共目录后通知媒体库扫描
            else {
                File folder = new File(Environment.getExternalStorageDirectory(), dir);
                // mkdirs returns false when the folder already exists, so its result is not
                // checked; an existing file with the same name is overwritten.
                folder.mkdirs();
                File file = new File(folder, name + "." + ext);
                try (OutputStream os = new FileOutputStream(file)) {
                    bitmap.compress(format, 100, os);
                }
                // The scan adds the written file to the media database, so gallery apps can see
                // it.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
            }
        } catch (IOException e) {
            // Failures are only logged, and Logger prints nothing unless it has been enabled; the
            // caller gets no result either way.
            Logger.error("BitmapUtils", "save image failed: " + e);
        }
    }
}
