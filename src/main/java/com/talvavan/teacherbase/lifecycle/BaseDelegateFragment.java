/*
 * Fragment that lets callers attach one-shot callbacks to a lifecycle status and run work on the
 * main thread. A registration stores the callback in a map keyed by its hashCode and adds a
 * single-use observer to the inherited LifecycleDispatcher. When the matching event arrives, the
 * observer runs whatever callback is still in the map and then removes itself. Because the
 * dispatcher replays recorded state to new observers, registering for a status already reached can
 * fire at once. Detach runs pending DETACH callbacks, then clears the map and the dispatcher and
 * drops queued handler messages.
 */
package com.talvavan.teacherbase.lifecycle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public class BaseDelegateFragment extends LifecycleFragment implements IDelegateFragment {
    /**
     * Keyed by callback hashCode. The observer looks the callback up again when it fires, so
     * clearCallbacks cancels any registration that has not fired yet. Registering one callback
     * instance under two statuses leaves a single map entry.
     */
    private ConcurrentHashMap<Integer, StatusCallback> callbacks = new ConcurrentHashMap<>();

    /**
     * Main-looper handler, created on demand by getHandler and replaced in onCreate.
     */
    private Handler handler;

    public Handler getHandler() {
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }


    @Override
    public void clearCallbacks() {
        if (null != callbacks && callbacks.size() > 0) {
            callbacks.clear();
        }
    }

    @Override
    public IDelegateFragment registerAtDelayed(final StatusCallback callback, final Status status, long delayed) {
        // With a positive delay, this whole registration is posted, not just the callback, so the
        // observer exists only after the delay has passed.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                callbacks.put(callback.hashCode(), callback);

                // The dispatcher's add may call the matching method before returning. For example,
                // RESUME registered while the fragment is resumed fires here immediately.
                getLifecycleDispatcher().add(new LifecycleObserverAdapter() {
                    @Override
                    public void onDetach() {
                        super.onDetach();
                        if (status.ordinal() == Status.DETACH.ordinal()) {
                            runCallback();
                        }
                    }

                    @Override
                    public void onAttach() {
                        super.onAttach();
                        if (status.ordinal() == Status.ATTACH.ordinal()) {
                            runCallback();
                        }
                    }

                    @Override
                    public void onDestroy() {
                        super.onDestroy();
                        if (status.ordinal() == Status.DESTROY.ordinal()) {
                            runCallback();
                        }

                    }

                    @Override
                    public void onPause() {
                        super.onPause();
                        if (status.ordinal() == Status.PAUSE.ordinal()) {
                            runCallback();
                        }
                    }

                    @Override
                    public void onResume() {
                        super.onResume();
                        if (status.ordinal() == Status.RESUME.ordinal()) {
                            runCallback();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (status.ordinal() == Status.START.ordinal()) {
                            runCallback();
                        }
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                        if (status.ordinal() == Status.STOP.ordinal()) {
                            runCallback();
                        }
                    }

                    // Runs at most once, because the observer unregisters itself after executing.
                    // The dispatcher loops over a CopyOnWriteArrayList, so this removal does not
                    // disturb the dispatch loop in progress.
                    private void runCallback() {
                        StatusCallback statusCallback = callbacks.get(callback.hashCode());
                        if (null != statusCallback) {
                            statusCallback.execute(BaseDelegateFragment.this);
                        }
                        //销毁该监听器
                        getLifecycleDispatcher().remove(this);
                    }
                });
            }
        };
        // A zero or negative delay registers synchronously on the calling thread.
        if (delayed <= 0) {
            runnable.run();
        } else {
            getHandler().postDelayed(runnable, delayed);
        }

        return this;
    }

    @Override
    public void destroy() {
        clearCallbacks();
        getLifecycleDispatcher().clear();
    }

    @Override
    public IDelegateFragment runDelayed(Runnable runnable, long delayed) {
        if (delayed <= 0) {
            // With a zero or negative delay, the runnable runs inline on the main thread and is
            // posted to it from any other thread. A positive delay always posts.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                getHandler().post(runnable);
            } else {
                runnable.run();
            }
        } else {
            getHandler().postDelayed(runnable, delayed);
        }
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces any handler made by an earlier getHandler call.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDetach() {
        // super.onDetach dispatches DETACH first, so DETACH callbacks run before destroy() clears
        // the map and the dispatcher.
        super.onDetach();
        destroy();

        // A null token removes every pending runnable and message on this handler, including
        // delayed registrations that have not run yet.
        if (null != handler) {
            //解决Activity退出回收延时任务
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public IDelegateFragment whenDetached(StatusCallback callback) {
        return registerAt(callback, Status.DETACH);
    }

    @Override
    public IDelegateFragment whenStarted(StatusCallback callback) {
        return registerAt(callback, Status.START);
    }


    @Override
    public IDelegateFragment whenDestroyed(StatusCallback callback) {
        return registerAt(callback, Status.DESTROY);
    }

    /**
     * Only RESUME has a delayed variant; the other statuses register with no delay through
     * registerAt.
     */
    @Override
    public IDelegateFragment whenResumed(StatusCallback callback, long delayed) {
        return registerAtDelayed(callback, Status.RESUME, delayed);
    }

    @Override
    public IDelegateFragment whenResumedNow(StatusCallback callback) {
        return whenResumed(callback, 0);
    }

    @Override
    public IDelegateFragment whenPaused(StatusCallback callback) {
        return registerAt(callback, Status.PAUSE);
    }


    @Override
    public IDelegateFragment whenStopped(StatusCallback callback) {
        return registerAt(callback, Status.STOP);
    }

    @Override
    public IDelegateFragment registerAt(StatusCallback callback, Status status) {
        return registerAtDelayed(callback, status, 0);
    }

    @Override
    public IDelegateFragment runOnMainThread(Runnable runnable) {
        // -1 selects the no-delay path of runDelayed.
        return runDelayed(runnable, -1);
    }
}
