/*
 * Observer that hands each subscription's Disposable to the given callback and passes every item
 * to the abstract onSuccess. Errors and completion are ignored unless a subclass overrides them,
 * and a null callback fails on the first subscribe.
 */
package app.common.net;

import app.callback.DisposableCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CallbackObserver<T> implements Observer<T> {
    private DisposableCallback callback;

    public CallbackObserver(DisposableCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {

    }
}
