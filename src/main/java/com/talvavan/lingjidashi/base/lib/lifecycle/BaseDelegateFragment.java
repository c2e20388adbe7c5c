/*
 * Lets callers run a DelegateCallback once when the fragment reaches a chosen Status, or run a
 * Runnable on the main thread. runOnStatus stores the callback in a map keyed by its hashCode. It
 * then adds a one-shot observer to the inherited LifecycleManager, which looks the callback up
 * when the matching event arrives, runs it and unregisters itself. The run* helpers all lead into
 * runOnStatus or postOnMain. onDetach first lets the detach event reach observers, then drops
 * callbacks, observers and pending handler messages.
 */
package com.talvavan.lingjidashi.base.lib.lifecycle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public class BaseDelegateFragment extends LifecycleFragment implements IDelegateFragment {

    /**
     * Keyed by callback.hashCode(), so registering the same callback again keeps a single entry.
     */
    private ConcurrentHashMap<Integer, DelegateCallback> callbacks = new ConcurrentHashMap<>();
    /**
     * Main-looper handler, set in onCreate or lazily by getHandler.
     */
    private Handler handler;

    @Override
    public IDelegateFragment runOnStatus(final DelegateCallback callback, final Status status, final long delay) {
        Runnable act = new Runnable() {
            @Override
            public void run() {
                callbacks.put(callback.hashCode(), callback);
                // If the manager has already passed the chosen state, addObserver replays it at
                // once. For example, runWhenResume on a resumed fragment runs the callback inside
                // this call, and the observer removes itself straight away.
                getLifecycleManager().addObserver(new LifecycleAdapter() {
                    // Runs the callback once and stops observing
                    private void invokeCallback() {
                        // Looked up when the event fires rather than captured, so clearCallbacks
                        // cancels callbacks still waiting; the observer then fires with nothing to
                        // run.
                        DelegateCallback delegateCallback = callbacks.get(callback.hashCode());
                        if (delegateCallback != null) {
                            delegateCallback.onDelegate(BaseDelegateFragment.this);
                        }
                        // Removing during a dispatch loop is allowed because the manager iterates
                        // a copy-on-write snapshot.
                        getLifecycleManager().removeObserver(this);
                    }

                    @Override
                    public void onDetach() {
                        super.onDetach();
                        // Comparing ordinals is the same as comparing the constants, so each
                        // override reacts only to its own Status.
                        if (status.ordinal() == Status.DETACH.ordinal()) {
                            invokeCallback();
                        }
                    }

                    @Override
                    public void onAttach() {
                        super.onAttach();
                        if (status.ordinal() == Status.ATTACH.ordinal()) {
                            invokeCallback();
                        }
                    }

                    @Override
                    public void onDestroy() {
                        super.onDestroy();
                        if (status.ordinal() == Status.DESTROY.ordinal()) {
                            invokeCallback();
                        }
                    }

                    @Override
                    public void onPause() {
                        super.onPause();
                        if (status.ordinal() == Status.PAUSE.ordinal()) {
                            invokeCallback();
                        }
                    }

                    @Override
                    public void onResume() {
                        super.onResume();
                        if (status.ordinal() == Status.RESUME.ordinal()) {
                            invokeCallback();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (status.ordinal() == Status.START.ordinal()) {
                            invokeCallback();
                        }
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                        if (status.ordinal() == Status.STOP.ordinal()) {
                            invokeCallback();
                        }
                    }
                });
            }
        };
        // With delay <= 0 the observer is added on the calling thread. Otherwise it is added on
        // the main looper after delay ms, using the handler from getHandler.
        if (delay <= 0) {
            act.run();
        } else {
            // Delayed registrations still pending at detach are dropped by
            // removeCallbacksAndMessages in onDetach.
            getHandler().postDelayed(act, delay);
        }
        return this;
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void clearCallbacks() {
        if (callbacks != null && callbacks.size() > 0) {
            callbacks.clear();
        }
    }

    @Override
    public void clearAll() {
        clearCallbacks();
        // Removes every observer on the manager, including ones added outside runOnStatus.
        getLifecycleManager().clearObservers();
    }

    @Override
    public IDelegateFragment postOnMain(final Runnable act, final long delay) {
        // With no delay, code on the main thread runs synchronously, and other threads post to the
        // main handler, so act always runs on the main thread.
        if (delay <= 0) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                getHandler().post(act);
            } else {
                act.run();
            }
        } else {
            getHandler().postDelayed(act, delay);
        }
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // runOnStatus and postOnMain read this field through getHandler.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach, so DETACH callbacks are dispatched before the map and
        // observers are cleared; in the reverse order they would never run.
        clearAll();
        if (handler != null) {
            // A null token removes every pending post, both delayed registrations and postOnMain
            // runnables.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public IDelegateFragment runWhenStop(DelegateCallback callback) {
        runWhenStatus(callback, Status.STOP);
        return this;
    }

    @Override
    public IDelegateFragment runWhenDestroy(DelegateCallback callback) {
        runWhenStatus(callback, Status.DESTROY);
        return this;
    }

    @Override
    public IDelegateFragment runWhenPause(DelegateCallback callback) {
        runWhenStatus(callback, Status.PAUSE);
        return this;
    }

    @Override
    public IDelegateFragment runWhenResume(DelegateCallback callback) {
        runWhenResumeDelayed(callback, 0);
        return this;
    }

    @Override
    public IDelegateFragment runImmediately(Runnable act) {
        // A negative delay takes postOnMain's no-delay path.
        postOnMain(act, -1);
        return this;
    }

    @Override
    public IDelegateFragment runWhenResumeDelayed(DelegateCallback callback, long delay) {
        runOnStatus(callback, Status.RESUME, delay);
        return this;
    }

    @Override
    public IDelegateFragment runWhenStart(DelegateCallback callback) {
        runWhenStatus(callback, Status.START);
        return this;
    }

    @Override
    public IDelegateFragment runWhenStatus(DelegateCallback callback, Status status) {
        return runOnStatus(callback, status, 0);
    }

    @Override
    public IDelegateFragment runWhenDetach(DelegateCallback callback) {
        runWhenStatus(callback, Status.DETACH);
        return this;
    }


}
