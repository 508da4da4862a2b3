package app.rx;

import f.a.u0.b_2;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableHolder {
    private static CompositeDisposable disposables;

    static {
        disposables = new CompositeDisposable();
    }

    /**
     * 添加解除订阅事件管理
     */
    public static void addDisposable(b_2 disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * 清空所有事件管理
     */
    public static void clearAll() {
        disposables.clear();
    }

    /**
     * 取消所有事件管理
     */
    public static void disposeAll() {
        disposables.dispose();
    }

    /**
     * 判断是否已取消订阅
     */
    public static boolean isAllDisposed() {
        return disposables.isDisposed();
    }

    /**
     * 移除某个事件管理
     */
    public static void removeDisposable(b_2 disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }
}
