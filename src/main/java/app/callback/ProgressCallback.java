/*
 * Progress listener that takes an int code; X and Y name the codes 0 and 1.
 */
package app.callback;

public interface ProgressCallback {
    int X = 0;
    int Y = 1;

    void onProgress(int code);
}
