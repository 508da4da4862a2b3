package app.common.net;

import app.callback.DisposableCallback;

import f.a.i0;
import f.a.u0.b_2;

public abstract class CallbackObserver<T> implements i0<T> {
    private DisposableCallback callback;

    public CallbackObserver(DisposableCallback callback) {
        this.callback = callback;
    }

    @Override
    public void c(b_2 d) {
        callback.addDisposable(d);
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void b() {

    }
}
