package app.rx;

import f.a.a1.e_2;

public abstract class SafeObserver<T> extends e_2<T> {

    @Override
    public void a(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void g(T t) {
        try {
            handleNext(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b() {

    }

    public abstract void handleNext(T value);

}
