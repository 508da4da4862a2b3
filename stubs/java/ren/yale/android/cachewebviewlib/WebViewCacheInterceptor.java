// Stand-in for CacheWebView's WebViewCacheInterceptor (ren.yale.android:cachewebviewlib): not served
// by Maven Central. Called members only: the Builder keeps the cache settings, nothing is intercepted.
package ren.yale.android.cachewebviewlib;

import android.content.Context;

import java.io.File;

/**
 * The Builder only stores values from its chained setters, starting with a cache folder under the
 * context's cache directory and debug on.
 */
public class WebViewCacheInterceptor {

    public static class Builder {
        File cachePath;
        long cacheSize;
        long connectTimeoutSecond;
        long readTimeoutSecond;
        CacheType cacheType = CacheType.NORMAL;
        boolean debug = true;

        public Builder(Context context) {
            cachePath = new File(context.getCacheDir(), "CacheWebViewCache");
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setCachePath(File file) {
            cachePath = file;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setConnectTimeoutSecond(long connectTimeoutSecond) {
            this.connectTimeoutSecond = connectTimeoutSecond;
            return this;
        }

        public Builder setReadTimeoutSecond(long readTimeoutSecond) {
            this.readTimeoutSecond = readTimeoutSecond;
            return this;
        }

        public Builder setCacheType(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }
    }
}
