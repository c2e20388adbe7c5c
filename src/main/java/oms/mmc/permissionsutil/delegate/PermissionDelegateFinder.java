/*
 * Gives a single shared entry point that returns the permission delegate fragment for an activity
 * by handing the lookup to LifecycleFragmentManager.
 */
package oms.mmc.permissionsutil.delegate;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.permissionsutil.lifecycle.LifecycleFragmentManager;

public class PermissionDelegateFinder {


    public PermissionDelegateFragment findDelegate(FragmentActivity activity) {
        // Returns null for a null or finishing activity, so callers must check the result before
        // calling checkAndRequest on it.
        if (activity == null || activity.isFinishing()) return null;
        return LifecycleFragmentManager.getInstance().findOrAddFragment(activity, PermissionDelegateFragment.class);
    }

    public static PermissionDelegateFinder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised only on the first getInstance call, so the singleton is
     * created lazily without any locking.
     */
    private static class InstanceHolder {
        private static final PermissionDelegateFinder INSTANCE = new PermissionDelegateFinder();
    }
}
