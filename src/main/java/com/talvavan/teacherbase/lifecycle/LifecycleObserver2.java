package com.talvavan.teacherbase.lifecycle;

/**
 * Each call follows the fragment's own handling of that event. LifecycleDispatcher.add may also
 * replay past events to a newly added observer.
 */
public interface LifecycleObserver2 extends LifecycleItem {
    /**
     * Called when the Fragment is attached.
     */
    void onAttach();

    /**
     * Called when the Fragment is destroyed.
     */
    void onDestroy();

    /**
     * Called when the Fragment is detached.
     */
    void onDetach();

    /**
     * Called when the Fragment is paused.
     */
    void onPause();

    /**
     * Called when the Fragment is resumed.
     */
    void onResume();

    /**
     * Called when the Fragment is started.
     */
    void onStart();

    /**
     * Called when the Fragment is stopped.
     */
    void onStop();

}
