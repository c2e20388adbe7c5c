package com.talvavan.teacherbase.lifecycle;

import java.util.List;

/**
 * 抽象化的生命周期事件接口定义.
 *
 * @param <T> the type parameter
 */
public interface ObserverRegistry<T extends LifecycleItem> {


    /**
     * 获取观察者列表的副本.
     *
     * @return the observers
     */
    List<T> getObservers();

    /**
     * 清空.
     */
    void clear();

    /**
     * Remove.
     *
     * @param observer the observer.
     */
    void remove(T observer);

    /**
     * 加入新的观察者.
     */
    void add(T observer);

    /**
     * 是否包含.
     *
     * @param item the item
     * @return the boolean
     */
    boolean contains(T item);
}
