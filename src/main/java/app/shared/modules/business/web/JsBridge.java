/*
 * Keeps the Activity passed at construction for the object that web pages reach.
 */
package app.shared.modules.business.web;

import android.app.Activity;

/**
 * 网页通过 "AppInteraction" 访问的对象，持有所在的 Activity。
 */
public class JsBridge {

    private final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
