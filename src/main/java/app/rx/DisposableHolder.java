/*
 * App-wide static CompositeDisposable that collects subscriptions so they can all be cancelled
 * together.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableHolder {
    private static CompositeDisposable disposables;

    static {
        disposables = new CompositeDisposable();
    }

    /**
     * 添加解除订阅事件管理
     */
    public static void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * 清空所有事件管理
     */
    public static void clearAll() {
        // Disposes and removes every entry, but the container stays usable for later adds.
        disposables.clear();
    }

    /**
     * 取消所有事件管理
     */
    public static void disposeAll() {
        // After this the container stays disposed: any Disposable added later is disposed at once.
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
    public static void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }
}
