/*
 * Sets up process-wide services once, before any activity runs. It enables multidex, stores the
 * application context, starts counting activity lifecycle events, and configures crash reporting
 * and analytics. It also creates a notification channel, registers for push and configures the
 * WebView resource cache. LifecycleCounter keeps static counters that any code can query through
 * isInForeground and isVisible, and location is a shared object created at class load.
 */
package cn.com.cynovo.wuhantrafficmetero;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.common.util.AppContextUtil;
import app.common.util.Logger;
import app.webview.NotificationChannelHelper;
import app.webview.PushNotifier;

import cn.com.cynovo.wuhantrafficmetero.bean.LocationInfo;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import ren.yale.android.cachewebviewlib.CacheType;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class MyApp extends Application {

    /**
     * This is created at class load, so readers get a non-null object unless some code later
     * assigns null.
     */
    public static LocationInfo location = new LocationInfo();

    public static class LifecycleCounter implements Application.ActivityLifecycleCallbacks {
        /**
         * These counters are static, so they are shared by every instance, accumulate for the
         * whole process and only ever grow.
         */
        private static int resumedCount, pausedCount, startedCount, stoppedCount;
        // 应用是否有焦点
        public static boolean isInForeground() {
            // Example: A resumes (1,0) true; opening B pauses A (1,1) false for a moment, then B
            // resumes (2,1) true; pressing Home pauses B (2,2) false.
            return resumedCount > pausedCount;
        }
        // 应用是否可见
        public static boolean isVisible() {
            // This works like isInForeground with started and stopped counts; the previous
            // activity stops only after the next one starts, so it stays true while switching
            // between activities.
            return startedCount > stoppedCount;
        }
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }
        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
        }
        @Override
        public void onActivityResumed(Activity activity) {
            resumedCount++;
        }
        @Override
        public void onActivityPaused(Activity activity) {
            pausedCount++;
            Log.w("test", "application is in foreground: " + (resumedCount > pausedCount));
        }
        @Override
        public void onActivityStopped(Activity activity) {
            stoppedCount++;
            Log.w("test", "application is visible: " + (startedCount > stoppedCount));
        }
    }

    // 配置WebView资源缓存
    private void initWebViewCache() {
        WebViewCacheInterceptor.Builder builder = new WebViewCacheInterceptor.Builder(this);
        builder.setDebug(false);
        builder
                .setCachePath(new File(this.getCacheDir().toString(), "mWebView_custom_Cache"))
                .setCacheSize(100 * 1024 * 1024)
                .setConnectTimeoutSecond(30)
                .setReadTimeoutSecond(30)
                .setCacheType(CacheType.FORCE);
        // The builder is fully configured before it is handed to the shared interceptor instance.
        WebViewCacheInterceptorInst.getInstance().init(builder);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs right after super because MultiDex needs the base context, and before onCreate
        // so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This comes first so that later code relying on the stored context can use it.
        AppContextUtil.init(this.getApplicationContext());
        // The callbacks are registered before any activity starts, so the counters see every
        // lifecycle event.
        registerActivityLifecycleCallbacks(new LifecycleCounter());

        Logger.setEnabled(true);

        //腾讯bugly错误搜集工具
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppReportDelay(1);
        CrashReport.setIsDevelopmentDevice(this, false);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

        //友盟统计分析
        //初始化友盟组件化基础库
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","Umeng",UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_PUSH_SECRET");
        //关闭sdk的log输出
        UMConfigure.setLogEnabled(false);
        //setPageCollectionMode接口设置页面统计模式。
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The channel is created before push registration; on Android 8 and later a notification
        // is only shown on an existing channel.
        new NotificationChannelHelper(this).createChannel();
        new PushNotifier().register(this);

        // This runs inside Application.onCreate, so the cache is configured before any activity
        // can create a WebView.
        initWebViewCache();
    }
}
