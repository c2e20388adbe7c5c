/*
 * A small collection contract for lifecycle observers, implemented by ObserverRegistry.
 */
package oms.mmc.permissionsutil.lifecycle;

import java.util.List;

public interface ObserverSet<T extends LifecycleObserver2> {

	List<T> getObservers();

	void clear();

	void add(T object);

	void remove(T object);

	boolean contains(T object);

}
