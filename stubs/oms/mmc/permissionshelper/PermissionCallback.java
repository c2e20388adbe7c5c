// Stands in for the maker's oms.mmc.permissionshelper.PermissionCallback: the result of a runtime permission request.
package oms.mmc.permissionshelper;

public interface PermissionCallback {
    void onGranted();

    void onDenied(String[] permissions);
}
