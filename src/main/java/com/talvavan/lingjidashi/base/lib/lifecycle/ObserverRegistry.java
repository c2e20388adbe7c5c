/*
 * Generic add, remove, query and clear operations for observers; LifecycleManager implements it
 * for LifecycleListener.
 */
package com.talvavan.lingjidashi.base.lib.lifecycle;

import java.util.List;

public interface ObserverRegistry<T extends LifecycleObserver2> {

    List<T> getObservers();

    void clearObservers();

    void addObserver(T observer);

    boolean hasObserver(T observer);

    void removeObserver(T observer);
}
