/*
 * Fragment that forwards each lifecycle callback to a LifecycleDispatcher after the superclass has
 * handled it, so observers react to a state the fragment has already entered.
 */
package com.talvavan.teacherbase.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;

import oms.mmc.app.fragment.BaseFragment;

/**
 * 监听声明周期的Fragment
 */
public class LifecycleFragment extends BaseFragment {

    private LifecycleDispatcher lifecycle;

    /**
     * 实例化
     */
    public LifecycleFragment() {
        this(new LifecycleDispatcher());
    }

    /**
     * The platform re-creates fragments through the no-argument constructor, so a dispatcher
     * passed here is replaced by a new, empty one after re-creation.
     */
    @SuppressLint("ValidFragment")
    public LifecycleFragment(LifecycleDispatcher dispatcher) {
        this.lifecycle = dispatcher;
    }

    /**
     * Gets the lifecycle dispatcher, creating it if needed.
     *
     * @return the lifecycle dispatcher
     */
    public LifecycleDispatcher getLifecycleDispatcher() {
        // Creates the dispatcher lazily if it is null, for example when null was passed to the
        // constructor.
        if (lifecycle == null) {
            lifecycle = new LifecycleDispatcher();
        }
        return lifecycle;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // These callbacks skip dispatch rather than create a dispatcher. With a null dispatcher,
        // events before the first getLifecycleDispatcher call are not recorded for replay.
        if (null != lifecycle) {
            lifecycle.dispatchAttach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != lifecycle) {
            lifecycle.dispatchDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != lifecycle) {
            lifecycle.dispatchDetach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != lifecycle) {
            lifecycle.dispatchPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != lifecycle) {
            lifecycle.dispatchResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != lifecycle) {
            lifecycle.dispatchStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != lifecycle) {
            lifecycle.dispatchStop();
        }
    }
}
