/*
 * Fixed-capacity LIFO pool: put pushes onto the array at ++curPointer and get pops from the top
 * and nulls that slot, with curPointer -1 meaning empty.
 */
package cn.com.cynovo.common_base.bean;

import java.lang.reflect.Array;

//简单的对象池
public class SimpleObjectPool<T> {

    public T[] objsPool;
    public int curPointer = -1;
    public int size;

    @SuppressWarnings("unchecked")
    public SimpleObjectPool(Class<T> clazz) {
        // Default capacity is 9.
        this(clazz, 9);
    }

    @SuppressWarnings("unchecked")
    public SimpleObjectPool(Class<T> clazz, int size) {

        this.size = size;
        objsPool = (T[]) Array.newInstance(clazz, size);

    }

    //获取可以复用的对象
    public synchronized T get() {

        T t;

        if (curPointer == -1 || curPointer > objsPool.length) {
            // An empty pool returns null, and so does a null that was put earlier.
            return null;
        } else {
            t = objsPool[curPointer];
            objsPool[curPointer] = null;
            curPointer--;
        }
        return t;
    }

    //获取已存的个数
    public int getSize() {
        return curPointer + 1;
    }


    //存放可复用的对象
    public synchronized boolean put(T t) {
        // With size 9, the ninth put leaves curPointer at 8; a tenth fails 8 < 8 and returns false
        // without storing.
        if (curPointer == -1 || curPointer < objsPool.length - 1) {
            objsPool[++curPointer] = t;
        } else {

            return false;
        }

        return true;
    }

    //清空数组， 当不使用的时候
    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            objsPool[i] = null;
        }
        curPointer = -1;
    }


}
