/*
 * Listener for an int state code; CODE_NONE is defined as zero.
 */
package app.callback;

public interface StateCallback {
    int CODE_NONE = 0;

    void onState(int code);
}
