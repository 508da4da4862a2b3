// Stand-in for CacheWebView's CacheType (ren.yale.android:cachewebviewlib): not served by Maven Central.
package ren.yale.android.cachewebviewlib;

public enum CacheType {
    NORMAL, FORCE
}
