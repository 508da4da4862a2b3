// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): the served jar fails under Robolectric
// and Umeng's servers can't be reached here. Called members only; the settings are dropped.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
