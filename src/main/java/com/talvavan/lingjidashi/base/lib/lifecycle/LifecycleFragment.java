/*
 * Forwards the fragment's own lifecycle callbacks to a LifecycleManager, so objects registered
 * there see attach, start, resume, pause, stop, destroy and detach as the platform delivers them.
 * Each override calls super first, then dispatches.
 */
package com.talvavan.lingjidashi.base.lib.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;

import oms.mmc.app.fragment.BaseFragment;

public class LifecycleFragment extends BaseFragment {

    private LifecycleManager lifecycleManager;

    public LifecycleFragment() {
        // The no-argument constructor always supplies a manager, so the null checks below matter
        // only when null is passed in.
        this(new LifecycleManager());
    }

    @SuppressLint("ValidFragment")
    public LifecycleFragment(LifecycleManager l) {
        lifecycleManager = l;
    }

    public LifecycleManager getLifecycleManager() {
        // Replaces a null manager lazily; the callbacks test the field directly, so events before
        // this call are not recorded.
        if (lifecycleManager == null)
            lifecycleManager = new LifecycleManager();
        return lifecycleManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (lifecycleManager != null)
            lifecycleManager.dispatchAttach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleManager != null)
            lifecycleManager.dispatchDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (lifecycleManager != null)
            lifecycleManager.dispatchDetach();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleManager != null)
            lifecycleManager.dispatchPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleManager != null)
            lifecycleManager.dispatchResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleManager != null)
            lifecycleManager.dispatchStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleManager != null)
            lifecycleManager.dispatchStop();
    }
}
