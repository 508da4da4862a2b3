/*
 * Checks the reactive helpers: CacheManager's sticky and live streams, CallbackObserver's handling
 * of subscription and value, SafeObserver continuing after a throwing item, DisposableHolder
 * disposing what it holds, and SingleLiveEvent delivery to a resumed owner.
 */
package app.rx;

import static org.junit.Assert.*;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.net.CallbackObserver;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxHelpersTest {

    /**
     * A bare lifecycle owner whose registry the test advances by hand, since no activity hosts the
     * event.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void busObserversHolderAndSingleEventDeliverAsIntended() {
        CacheManager cache = new CacheManager();
        List<Object> seen = new ArrayList<>();
        // The value put before subscribing reaches the sticky String observer on subscription; the
        // Integer observer sees only later posts, giving the order sticky, live, 5.
        cache.put("sticky");
        Disposable sticky = cache.observeSticky(String.class).subscribe(seen::add);
        cache.observe(Integer.class).subscribe(seen::add);
        cache.post("live");
        cache.post(5);
        assertEquals(Arrays.asList("sticky", "live", 5), seen);
        assertEquals("sticky", cache.remove(String.class));

        // every request callback: the subscription goes to its owner, the value to onSuccess
        List<Object> got = new ArrayList<>();
        // The constructor argument receives the Disposable at subscribe time, before onSuccess
        // adds the value, so the list holds the Disposable at index 0 and 7 at index 1.
        Observable.just(7).subscribe(new CallbackObserver<Integer>(got::add) {
            @Override
            public void onSuccess(Integer value) {
                got.add(value);
            }
        });
        assertTrue(got.get(0) instanceof Disposable);
        assertEquals(7, got.get(1));

        Observable.just(1, 2).subscribe(new SafeObserver<Integer>() {
            @Override
            public void handleNext(Integer value) {
                // Throwing for 1 must not end the stream: 2 still arrives and lands at index 2.
                if (value == 1) throw new IllegalStateException();
                got.add(value);
            }
        });
        assertEquals(2, got.get(2));

        DisposableHolder.addDisposable(sticky);
        DisposableHolder.clearAll();
        assertTrue(sticky.isDisposed());

        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        Owner owner = new Owner();
        // RESUMED makes LiveData treat the observers as active, so setValue delivers at once.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        List<String> delivered = new ArrayList<>();
        event.observeOnce(owner, delivered::add);
        // Two registrations and two values must yield exactly one delivery per value, in order.
        event.observeOnce(owner, delivered::add);
        event.setValue("a");
        event.setValue("b");
        assertEquals(Arrays.asList("a", "b"), delivered);
    }
}
