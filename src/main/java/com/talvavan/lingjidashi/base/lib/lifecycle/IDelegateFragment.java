/*
 * Contract for fragments that defer work to a lifecycle event or to the main thread; each
 * scheduling method returns the fragment so calls can be chained.
 */
package com.talvavan.lingjidashi.base.lib.lifecycle;

public interface IDelegateFragment {

    interface DelegateCallback {
        void onDelegate(BaseDelegateFragment fragment);
    }

    /**
     * Events a callback can wait for; BaseDelegateFragment matches each to the LifecycleListener
     * method of the same name.
     */
    enum Status {
        ATTACH,
        START,
        RESUME, PAUSE, STOP, DESTROY, DETACH
    }

    IDelegateFragment postOnMain(Runnable callback, long delay);

    IDelegateFragment runWhenStop(DelegateCallback callback);

    IDelegateFragment runWhenDestroy(DelegateCallback callback);

    IDelegateFragment runWhenPause(DelegateCallback callback);

    IDelegateFragment runWhenResume(DelegateCallback callback);

    IDelegateFragment runWhenStart(DelegateCallback callback);

    IDelegateFragment runImmediately(Runnable callback);

    IDelegateFragment runWhenDetach(DelegateCallback callback);

    IDelegateFragment runOnStatus(DelegateCallback callback, Status status, long delay);

    IDelegateFragment runWhenStatus(DelegateCallback callback, Status status);

    IDelegateFragment runWhenResumeDelayed(DelegateCallback callback, long delay);

    void clearCallbacks();

    void clearAll();

}
