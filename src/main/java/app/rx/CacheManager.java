/*
 * Combines an event bus with a cache that holds the latest value for each class. post reaches
 * current subscribers only. put also stores the value under its exact runtime class, so
 * observeSticky can replay it to later subscribers, and get or remove can read it without
 * subscribing. Callers normally share one lazily created instance, though the constructor is also
 * public.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {

    private static volatile CacheManager instance;
    //事件总线
    private final Subject<Object> bus;
    //粘性事件集合
    private final Map<Class<?>, Object> values;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public CacheManager() {
        // Serialized so that post and put may run on several threads without overlapping onNext
        // calls on the subject.
        bus = PublishSubject.create().toSerialized();
        values = new ConcurrentHashMap<>();
    }

    /**
     * 获取缓存值
     */
    public <T> T get(Class<T> clazz) {
        synchronized (values) {
            // Lookup is by exact class: a subclass instance put earlier is not found under its
            // superclass, and a missing entry yields null.
            return clazz.cast(values.get(clazz));
        }
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * 不携带缓存的事件总线
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 放入缓存并携带事件
     */
    public void put(Object value) {
        synchronized (values) {
            // A later put of the same class replaces the earlier value, and the event is posted
            // only after the lock is released.
            values.put(value.getClass(), value);
        }
        post(value);
    }

    public void clear() {
        synchronized (values) {
            values.clear();
        }
    }

    /**
     * 移除某个缓存
     */
    public <T> T remove(Class<T> clazz) {
        synchronized (values) {
            return clazz.cast(values.remove(clazz));
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // Only drops the shared reference; the next getInstance builds a fresh bus and an empty
        // cache, while existing subscribers stay on this one.
        instance = null;
    }

    /**
     * 订阅事件
     */
    public <T> Observable<T> observe(Class<T> clazz) {
        return bus.ofType(clazz);
    }

    /**
     * 订阅事件并观察粘性事件
     */
    public <T> Observable<T> observeSticky(Class<T> clazz) {
        synchronized (values) {
            Observable<T> observable = bus
                    .ofType(clazz);
            // The cached value is read when observeSticky is called, not at subscribe time, so
            // every subscriber to the returned Observable gets this snapshot.
            final Object value = values.get(clazz);
            if (value != null) {
                return Observable.merge(observable, Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        emitter.onNext(clazz.cast(value));
                    }
                }));
            } else {
                return observable;
            }
        }
    }
}
