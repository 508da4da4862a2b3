/*
 * Wraps a cause with a numeric code and logs the cause's text through BuglyLog on construction.
 */
package app.update;

import com.tencent.bugly.crashreport.BuglyLog;

public class UpdateException extends Exception {
    public String tag;
    public int code;

    public UpdateException(Throwable e, int code) {
        super(e);
        this.code = code;
        BuglyLog.e(tag, e.toString());
    }
}
