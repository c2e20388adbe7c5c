/*
 * Runs a runtime permission request through PermissionUtils and exposes its outcome as an RxJava
 * Observable. Each subscription starts its own request, and the callback emits one
 * PermissionResult marked either granted or denied. The emitter is never completed or errored
 * here, so a subscriber that waits for completion keeps waiting.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionLabel;
import permission.util.PermissionUtils;

public class PermissionRequester {

    public Observable<PermissionResult> request(Fragment fragment, final String[] permissions, final PermissionLabel[] labels) {
        // Uses the fragment's host activity, which Android reports as null while the fragment is
        // not attached.
        return requestPermissions(fragment.getActivity(),permissions, labels);
    }

    public Observable<PermissionResult> requestPermissions(final FragmentActivity fragmentActivity, final String[] permissions, final PermissionLabel[] labels) {
        // Observable.create defers the request until subscription, so calling this method alone
        // asks for nothing.
        return Observable.create(new ObservableOnSubscribe<PermissionResult>() {
            @Override
            public void subscribe(final ObservableEmitter<PermissionResult> emitter) throws Exception {
                PermissionUtils.requestPermissions(fragmentActivity, new PermissionCallback(fragmentActivity,labels) {
                    @Override
                    public void onGranted() {
                        PermissionResult permissionResult = new PermissionResult();
                        // A granted result leaves denied false and the denied list null.
                        permissionResult.granted = true;
                        emitter.onNext(permissionResult);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        PermissionResult permissionResult = new PermissionResult();
                        permissionResult.denied = true;
                        // The callback's list is stored as it is, without a copy.
                        permissionResult.deniedPermissions = permissions;
                        emitter.onNext(permissionResult);
                    }
                }, permissions);
            }
        });
    }

    /**
     * The requester sets exactly one of the two flags to true; deniedPermissions is filled only on
     * denial and has no setter.
     */
    public static class PermissionResult {
        private boolean granted;
        private boolean denied;
        private List<String> deniedPermissions;

        public List<String> getDeniedPermissions() {
            return deniedPermissions;
        }

        public boolean isDenied() {
            return denied;
        }

        public boolean isGranted() {
            return granted;
        }

        public void setDenied(boolean denied) {
            this.denied = denied;
        }

        public void setGranted(boolean granted) {
            this.granted = granted;
        }
    }
}
