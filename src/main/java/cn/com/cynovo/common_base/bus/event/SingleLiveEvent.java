/*
 * MutableLiveData that sets a pending flag on each setValue; observers added through observeOnce
 * are wrapped so the first wrapper to run clears the flag with compareAndSet and forwards the
 * value, and later wrappers see false and skip it.
 */
package cn.com.cynovo.common_base.bus.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

//每次setValue只通知一次观察者的LiveData
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String LOG_TAG = "SingleLiveEvent";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void observeOnce(LifecycleOwner owner, final Observer<T> observer) {
        if (hasActiveObservers()) {
            Log.w(LOG_TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // A wrapper attached after an unconsumed setValue still gets that value once,
                // since LiveData replays the current value to new observers.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Sets the value to null.
     */
    @MainThread
    public void clear() {
        // Goes through setValue, so pending is set and the null is forwarded once.
        setValue(null);
    }
}
