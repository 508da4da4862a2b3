/*
 * Registers one notification channel with id "default", named after the app, on Android 8.0 and
 * above; on older versions createChannel does nothing.
 */
package app.webview;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 创建应用的通知渠道（Android 8.0起通知必须属于某个渠道）
 */
public class NotificationChannelHelper {

    public static final String CHANNEL_ID = "default";
    private final Context context;

    public NotificationChannelHelper(Context context) {
        this.context = context;
    }

    public void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(cn.com.cynovo.common_base.R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists adds no duplicate, so this can run on
            // every start; only the name and description of an existing channel are updated.
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
