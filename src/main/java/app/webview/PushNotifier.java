/*
 * Registers the device with the Umeng push agent, logging the returned device token or error code,
 * and cancels the notifications this app is showing.
 */
package app.webview;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import app.common.util.Logger;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟推送：注册设备，清除已显示的通知
 */
public class PushNotifier {

    public void register(Application app) {
        // The registration result arrives later through the callback; both outcomes are only
        // logged, and Logger is silent unless enabled.
        PushAgent.getInstance(app).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logger.log("push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Logger.error("PushNotifier", "push register failed: " + code + " " + message);
            }
        });
    }

    /**
     * cancelAll removes only the notifications posted by this app.
     */
    public void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
