package app.rx;

import f.a.b0;
import f.a.d0;
import f.a.e0;
import f.a.e1.e_2;
import f.a.e1.i_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {

    private static volatile CacheManager instance;
    //事件总线
    private final i_2<Object> bus;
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
        bus = e_2.m8().k8();
        values = new ConcurrentHashMap<>();
    }

    /**
     * 获取缓存值
     */
    public <T> T get(Class<T> clazz) {
        synchronized (values) {
            return clazz.cast(values.get(clazz));
        }
    }

    public boolean hasObservers() {
        return bus.i8();
    }

    /**
     * 不携带缓存的事件总线
     */
    public void post(Object event) {
        bus.g(event);
    }

    /**
     * 放入缓存并携带事件
     */
    public void put(Object value) {
        synchronized (values) {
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
        instance = null;
    }

    /**
     * 订阅事件
     */
    public <T> b0<T> observe(Class<T> clazz) {
        return bus.c4(clazz);
    }

    /**
     * 订阅事件并观察粘性事件
     */
    public <T> b0<T> observeSticky(Class<T> clazz) {
        synchronized (values) {
            b0<T> observable = bus
                    .c4(clazz);
            final Object value = values.get(clazz);
            if (value != null) {
                return b0.C3(observable, b0.q1(new e0<T>() {
                    @Override
                    public void a(d0<T> emitter) throws Exception {
                        emitter.g(clazz.cast(value));
                    }
                }));
            } else {
                return observable;
            }
        }
    }
}
