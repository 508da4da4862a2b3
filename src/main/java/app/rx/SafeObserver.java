/*
 * Observer that prints its errors, and any exception thrown by handleNext, instead of propagating
 * them. A failing item therefore neither reaches onError nor ends the subscription, and completion
 * is ignored.
 */
package app.rx;

import io.reactivex.observers.DisposableObserver;

public abstract class SafeObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        try {
            handleNext(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void handleNext(T value);

}
