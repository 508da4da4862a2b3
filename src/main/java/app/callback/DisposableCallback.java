/*
 * Receives Disposables from subscriptions so the implementer can dispose of them later.
 */
package app.callback;

import io.reactivex.disposables.Disposable;

public interface DisposableCallback {
    void addDisposable(Disposable d);
}
