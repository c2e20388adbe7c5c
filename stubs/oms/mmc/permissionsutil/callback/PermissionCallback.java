// Stands in for the maker's oms.mmc.permissionsutil.callback.PermissionCallback: the result of a permission request made through permission.util.PermissionUtils.
package oms.mmc.permissionsutil.callback;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import oms.mmc.permissionsutil.entity.PermissionLabel;

public abstract class PermissionCallback {
    protected final FragmentActivity activity;
    /** 每个权限的说明和被拒提示 */
    protected final PermissionLabel[] labels;

    public PermissionCallback(FragmentActivity activity, PermissionLabel... labels) {
        this.activity = activity;
        this.labels = labels;
    }

    public abstract void onGranted();

    public abstract void onDenied(List<String> deniedPermissions);
}
