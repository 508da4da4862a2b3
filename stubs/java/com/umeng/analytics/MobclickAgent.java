// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common): the served jar fails under
// Robolectric and its server can't be reached here. Called members only; page events are dropped.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }
}
