package com.talvavan.lingjidashi.base.lib.lifecycle;

/**
 * A LifecycleListener that does nothing, so an observer overrides only the events it needs.
 */
public abstract class LifecycleAdapter implements LifecycleListener {

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onDestroy() {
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
