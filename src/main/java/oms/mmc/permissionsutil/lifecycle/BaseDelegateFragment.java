/*
 * Extends LifecycleFragment with a main-thread Handler for posting work, and with one-shot
 * listeners that fire at a chosen lifecycle status. Each addStatusListener call stores the
 * listener by hashCode and registers an adapter that fires it once at the matching callback, then
 * unregisters the adapter. On detach, release clears both the listener map and the registry.
 */
package oms.mmc.permissionsutil.lifecycle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public class BaseDelegateFragment extends LifecycleFragment implements IDelegateFragment {

	private ConcurrentHashMap<Integer, StatusListener> listeners = new ConcurrentHashMap<>();

	/**
	 * Created lazily by getMainHandler and created again in onCreate.
	 */
	private Handler mainHandler;

	public Handler getMainHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

	@Override
	public void clearListeners() {
		if (listeners != null && listeners.size() > 0) {
			listeners.clear();
		}
	}

	@Override
	public void release() {
		clearListeners();
		getRegistry().clear();
	}

	@Override
	public IDelegateFragment postDelayed(Runnable action, long ms) {
		// For ms <= 0 (post passes -1), the action runs inline when called on the main thread and
		// is posted otherwise. Example: post from a worker thread queues the action; post from the
		// main thread runs it before returning.
		if (ms <= 0) {
			if (Looper.myLooper() != Looper.getMainLooper()) {
				getMainHandler().post(action);
			} else {
				action.run();
			}
		} else {
			getMainHandler().postDelayed(action, ms);
		}
		return this;
	}

	@Override
	public IDelegateFragment whenStarted(StatusListener listener) {
		return addStatusListener(listener, Status.START);
	}

	@Override
	public IDelegateFragment whenDestroyed(StatusListener listener) {
		return addStatusListener(listener, Status.DESTROY);
	}

	@Override
	public IDelegateFragment whenPaused(StatusListener listener) {
		return addStatusListener(listener, Status.PAUSE);
	}

	@Override
	public IDelegateFragment whenStopped(StatusListener listener) {
		return addStatusListener(listener, Status.STOP);
	}

	@Override
	public IDelegateFragment whenResumed(StatusListener listener) {
		return addStatusListener(listener, Status.RESUME);
	}

	@Override
	public IDelegateFragment whenDetached(StatusListener listener) {
		return addStatusListener(listener, Status.DETACH);
	}

	@Override
	public IDelegateFragment post(Runnable action) {
		return postDelayed(action, -1);
	}

	@Override
	public IDelegateFragment addStatusListener(final StatusListener listener, final Status status) {
		listeners.put(listener.hashCode(), listener);
		// Because ObserverRegistry.add replays the current state, a listener for a state already
		// reached, such as ATTACH while attached, fires during this call.
		getRegistry().add(new LifecycleListenerAdapter() {
			@Override
			public void onDetach() {
				super.onDetach();
				if (status.ordinal() == Status.DETACH.ordinal()) {
					notifyListener();
				}
			}

			// The lookup goes by hashCode, so if clearListeners ran first the callback is skipped,
			// but the adapter still unregisters itself.
			private void notifyListener() {
				StatusListener statusListener = listeners.get(listener.hashCode());
				if (statusListener != null) {
					statusListener.onStatusReached(BaseDelegateFragment.this);
				}
				// Removing the adapter after the first notification is what makes each listener
				// one-shot.
				getRegistry().remove(this);
			}

			@Override
			public void onAttach() {
				super.onAttach();
				if (status.ordinal() == Status.ATTACH.ordinal()) {
					notifyListener();
				}
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				if (status.ordinal() == Status.DESTROY.ordinal()) {
					notifyListener();
				}
			}

			@Override
			public void onPause() {
				super.onPause();
				if (status.ordinal() == Status.PAUSE.ordinal()) {
					notifyListener();
				}

			}

			@Override
			public void onResume() {
				super.onResume();
				if (status.ordinal() == Status.RESUME.ordinal()) {
					notifyListener();
				}
			}

			@Override
			public void onStart() {
				super.onStart();
				if (status.ordinal() == Status.START.ordinal()) {
					notifyListener();
				}
			}

			@Override
			public void onStop() {
				super.onStop();
				if (status.ordinal() == Status.STOP.ordinal()) {
					notifyListener();
				}

			}
		});
		return this;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces any handler that getMainHandler created earlier.
		mainHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// super.onDetach dispatches detach first, so DETACH listeners fire before release clears
		// the map and the registry.
		release();
	}
}
