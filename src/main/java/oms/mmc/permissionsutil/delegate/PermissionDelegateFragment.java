/*
 * A fragment that runs runtime permission requests for its activity and reports the outcome to a
 * PermissionCallback. checkAndRequest wraps the work in a PermissionRequest whose action runs when
 * the registry delivers onAttach. The action asks only for permissions that are not yet granted,
 * or reports a grant at once when none are missing. Requests wait in pendingRequests, keyed by
 * hashCode, until a result arrives or the fragment detaches.
 */
package oms.mmc.permissionsutil.delegate;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import checker.PermissionCheck;
import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionRequest;
import oms.mmc.permissionsutil.lifecycle.BaseDelegateFragment;
import oms.mmc.permissionsutil.lifecycle.LifecycleListenerAdapter;

public class PermissionDelegateFragment extends BaseDelegateFragment {

    /**
     * One fixed code is used for every request, and onRequestPermissionsResult ignores results
     * with any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 290;

    /**
     * PermissionRequest does not override hashCode, so each request is keyed by its identity hash.
     * Entries leave the map when results are handled, when every permission was already granted,
     * or on detach.
     */
    private SparseArrayCompat<PermissionRequest> pendingRequests = new SparseArrayCompat<>();

    private void clearRequests() {
        if (pendingRequests != null && pendingRequests.size() > 0) {
            pendingRequests.clear();
        }
    }

    private void enqueueRequest(final PermissionRequest request) {
        pendingRequests.put(request.hashCode(), request);
        // ObserverRegistry.add calls onAttach at once if the fragment is already attached, so in
        // that case the action runs inside this call; otherwise it waits for dispatchAttach. The
        // adapter removes itself after one run, so a later reattach does not repeat the request.
        getRegistry().add(new LifecycleListenerAdapter() {
            @Override
            public void onAttach() {
                super.onAttach();
                pendingRequests.get(request.hashCode()).getAction().run();
                getRegistry().remove(this);
            }
        });
    }

    public void checkAndRequest(final Context context, final PermissionCallback callback, final String[] permissions) {
        // When no runtime request is needed, the callback fires synchronously and nothing is
        // queued.
        if (!PermissionCheck.needRequestPermission(context)) {
            callback.onGranted();
            return;
        }
        enqueueRequest(PermissionRequest.builder().setCallback(callback).setAction(new Runnable() {
            @Override
            public void run() {
                List<String> requestList = new ArrayList<>();

                for (String permission : permissions) {
                    // Example: for {CAMERA, RECORD_AUDIO} with CAMERA already granted, only
                    // RECORD_AUDIO is requested.
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        requestList.add(permission);
                    }
                }

                if (requestList.size() > 0) {
                    requestPermissions(requestList.toArray(new String[0]), PERMISSION_REQUEST_CODE);
                } else {
                    // Here this is the Runnable itself, so the matching request is found by
                    // comparing action identity.
                    removeRequestWithAction(this);
                    if (callback != null) {
                        callback.onGranted();
                    }
                }
            }
        }).build());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Requests that are still unanswered are dropped here without any callback.
        clearRequests();
        getRegistry().clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is ignored and leaves the pending requests in place.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            if (pendingRequests != null && pendingRequests.size() > 0) {
                // Every pending request receives the same result. Iterating backwards keeps
                // removeRequest from shifting indices that are still to be visited. Example: for
                // [A, B] with results [GRANTED, DENIED], each callback gets onDenied([B]).
                for (int i = pendingRequests.size() - 1; i >= 0; i--) {
                    PermissionRequest request = pendingRequests.valueAt(i);
                    PermissionCallback callback = request.getCallback();

                    List<String> deniedPermissions = new ArrayList<>();

                    for (int j = 0; j < grantResults.length; j++) {
                        int grantResult = grantResults[j];
                        String permission = permissions[j];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }

                    if (deniedPermissions.isEmpty()) {
                        callback.onGranted();
                    } else {
                        callback.onDenied(deniedPermissions);
                    }

                    removeRequest(request);
                }
            }
        }
    }

    public static PermissionDelegateFragment newInstance() {
        return new PermissionDelegateFragment();
    }

    private void removeRequest(PermissionRequest request) {
        pendingRequests.remove(request.hashCode());
    }

    private void removeRequestWithAction(Runnable action) {
        for (int i = pendingRequests.size() - 1; i >= 0; i--) {
            if (pendingRequests.valueAt(i).getAction() == action) {
                pendingRequests.removeAt(i);
            }
        }
    }
}
