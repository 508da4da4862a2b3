// Stand-in for the Meizu push receiver base class of Umeng push (com.umeng.umsdk:meizu-umengaccs):
// not usable here. A plain BroadcastReceiver that ignores what it receives.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
