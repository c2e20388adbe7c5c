package com.talvavan.teacherbase.lifecycle;

/**
 * A LifecycleObserver2 that ignores every event; subclasses override the ones they need.
 */
public class LifecycleObserverAdapter implements LifecycleObserver2 {
    @Override
    public void onAttach() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
