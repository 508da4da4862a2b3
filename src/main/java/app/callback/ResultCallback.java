/*
 * Reports an outcome as success, or as failure with an error message.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess();

    void onFailure(String errMsg);
}
