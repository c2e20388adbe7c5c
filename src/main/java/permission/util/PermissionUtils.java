/*
 * Permission requests are routed through a delegate fragment that PermissionDelegateFinder
 * resolves for the host activity, and that fragment's checkAndRequest does the checking and
 * requesting. A plain permission check is forwarded to PermissionCheck.
 */
package permission.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import checker.PermissionCheck;
import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.delegate.PermissionDelegateFinder;
import oms.mmc.permissionsutil.delegate.PermissionDelegateFragment;

public class PermissionUtils {

    public static void requestPermissions(Fragment fragment, PermissionCallback onResult, String[] permissions) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment or a finishing activity ends the request here, and the callback is
        // never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        PermissionDelegateFragment permFragment = getPermissionFragment(activity);
        // If no delegate is found, the request is dropped without invoking the callback.
        if (permFragment!=null)
            permFragment.checkAndRequest(activity, onResult, permissions);
    }

    /**
     * Unlike the Fragment overload, this one does not check whether the activity is finishing.
     */
    public static void requestPermissions(FragmentActivity activity, PermissionCallback onResult, String[] permissions) {
        PermissionDelegateFragment permFragment = getPermissionFragment(activity);
        if (permFragment!=null)
            permFragment.checkAndRequest(activity, onResult, permissions);
    }

    /**
     * The private constructor keeps this class static-only.
     */
    private PermissionUtils() {
    }

    private static PermissionDelegateFragment getPermissionFragment(final FragmentActivity activity) {
        return PermissionDelegateFinder.getInstance().findDelegate(activity);
    }

    public static boolean hasPermission(Context context , String permission) {

        return PermissionCheck.hasPermission(context, permission);
    }
}
