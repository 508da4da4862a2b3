// Stand-in for CacheWebView's WebViewCacheInterceptorInst (ren.yale.android:cachewebviewlib): not
// served by Maven Central. Called members only: init keeps the builder's settings.
package ren.yale.android.cachewebviewlib;

public class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();
    private WebViewCacheInterceptor.Builder builder;

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        this.builder = builder;
    }
}
