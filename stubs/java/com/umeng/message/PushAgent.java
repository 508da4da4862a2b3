// Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push): the served jar fails under Robolectric
// and the push service can't be reached here. Called members only: registering always fails.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not reachable");
    }
}
