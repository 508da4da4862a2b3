package app.callback;

import f.a.u0.b_2;

public interface DisposableCallback {
    void addDisposable(b_2 d);
}
