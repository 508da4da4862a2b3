package cn.com.cynovo.wuhantrafficmetero.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族Receive继承基类
 *
 */
public class MeiZuOsPushReceiver extends MeizuPushReceiver {
}
