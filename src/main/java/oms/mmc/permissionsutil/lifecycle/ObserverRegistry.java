/*
 * Keeps lifecycle observers in a copy-on-write list and records the attach, start, resume and
 * destroy states, so add can replay the current state to observers that join late. Each dispatch
 * method updates its flag first and then notifies every observer. The copy-on-write list lets
 * observers remove themselves during a dispatch loop.
 */
package oms.mmc.permissionsutil.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverRegistry implements ObserverSet<LifecycleListener> {

	private final CopyOnWriteArrayList<LifecycleListener> observers = new CopyOnWriteArrayList<>();

	private boolean attached;

	private boolean destroyed;

	private boolean resumed;

	private boolean started;

	/**
	 * Starts true, turns false at the first pause and true again at resume. It gates the teardown
	 * replay in add.
	 */
	private boolean active = true;

	public ObserverRegistry() {
	}

	@Override
	public List<LifecycleListener> getObservers() {
		List<LifecycleListener> observers = new ArrayList<>();
		// Returns a snapshot, so callers cannot change the registry through the returned list.
		observers.addAll(this.observers);
		return observers;
	}

	@Override
	public void clear() {
		if (observers.size() > 0) {
			observers.clear();
		}
	}

	@Override
	public void add(LifecycleListener observer) {
		// A duplicate is ignored and gets no replay.
		if (observers.contains(observer)) {
			return;
		}
		observers.add(observer);
		// The replay runs in the order attach, start, resume. Example: an observer added while
		// attached and started but paused gets onAttach, onStart, then onPause from the block
		// below.
		if (attached) {
			observer.onAttach();
		}
		if (started) {
			observer.onStart();
		}
		if (resumed) {
			observer.onResume();
		}

		// Only after a pause does an inactive registry replay teardown: onStop if not started,
		// onPause if not resumed, onDetach if detached, and onDestroy if destroyed.
		if (!active) {
			if (!started) {
				observer.onStop();
			}
			if (!resumed) {
				observer.onPause();
			}
			if (!attached) {
				observer.onDetach();
			}

			if (destroyed) {
				observer.onDestroy();
			}
		}
	}

	@Override
	public boolean contains(LifecycleListener observer) {
		if (observers.size() <= 0) {
			return false;
		}
		return observers.contains(observer);
	}

	public void dispatchAttach() {
		attached = true;
		// The loop iterates over a snapshot, so observers added mid-loop are not visited and
		// observers removed mid-loop still receive this call.
		for (LifecycleListener observer : observers) {
			observer.onAttach();
		}
	}

	public void dispatchDestroy() {
		destroyed = true;
		for (LifecycleListener observer : observers) {
			observer.onDestroy();
		}
	}

	public void dispatchDetach() {
		attached = false;
		for (LifecycleListener observer : observers) {
			observer.onDetach();
		}
	}

	public void dispatchPause() {
		resumed = false;
		active = false;
		for (LifecycleListener observer : observers) {
			observer.onPause();
		}
	}

	public void dispatchResume() {
		resumed = true;
		active = true;
		for (LifecycleListener observer : observers) {
			observer.onResume();
		}
	}

	public void dispatchStart() {
		started = true;
		for (LifecycleListener observer : observers) {
			observer.onStart();
		}
	}

	public void dispatchStop() {
		started = false;
		for (LifecycleListener observer : observers) {
			observer.onStop();
		}
	}

	/**
	 * Matches by equals. An absent observer, or an empty list, returns without change.
	 */
	@Override
	public void remove(LifecycleListener observer) {
		if (observers.size() <= 0) {
			return;
		}

		if (!observers.contains(observer)) {
			return;
		}

		observers.remove(observer);
	}
}
