/*
 * Wraps the PermissionUtils callback API in RxJava: each subscription starts a new permission
 * request for an activity and turns the callback's grant or denial into a PermissionResult value.
 * The emitter only ever gets onNext, so a subscriber sees one result per callback but no
 * completion or error from this code.
 */
package com.talvavan.teacherbase.util.rx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionLabel;

import permission.util.PermissionUtils;

/**
 * 权限请求的响应式封装
 */
public class PermissionRequester {

    /**
     * Result of one callback: the requesters set exactly one of denied or granted to true, and the
     * denied list is filled only on denial.
     */
    public static class PermissionResult {
        private boolean denied;
        private boolean granted;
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

    public Observable<PermissionResult> requestFromFragment(final Fragment fragment, final String[] permissions, final PermissionLabel[] labels) {
        // Resolves the fragment's host activity at call time and makes the request through it.
        return requestPermissions(fragment.getActivity(), permissions, labels);
    }

    public Observable<PermissionResult> requestPermissions(final FragmentActivity activity, final String[] permissions, final PermissionLabel[] labels) {
        return Observable.create(new ObservableOnSubscribe<PermissionResult>() {
            @Override
            public void subscribe(final ObservableEmitter<PermissionResult> emitter) throws Exception {
                // Runs inside subscribe, so nothing is asked of the user until something
                // subscribes, and a second subscriber triggers a second request.
                PermissionUtils.requestPermissions(activity, new PermissionCallback(activity, labels) {
                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        PermissionResult permissionResult = new PermissionResult();
                        permissionResult.setDenied(true);
                        // Assigned on the field directly because the class offers no setter for
                        // it.
                        permissionResult.deniedPermissions = deniedPermissions;
                        emitter.onNext(permissionResult);
                    }

                    @Override
                    public void onGranted() {
                        PermissionResult permissionResult = new PermissionResult();
                        // No denied list is set here, so getDeniedPermissions returns null for a
                        // granted result.
                        permissionResult.setGranted(true);
                        emitter.onNext(permissionResult);
                    }
                }, permissions);
            }
        });

    }

    /**
     * Identical to requestPermissions except that labels can be passed as a trailing argument
     * list.
     */
    public Observable<PermissionResult> requestPermissionsVarargs(final FragmentActivity activity, final String[] permissions, final PermissionLabel... labels) {
        return Observable.create(new ObservableOnSubscribe<PermissionResult>() {
            @Override
            public void subscribe(final ObservableEmitter<PermissionResult> emitter) throws Exception {
                PermissionUtils.requestPermissions(activity, new PermissionCallback(activity, labels) {
                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        PermissionResult permissionResult = new PermissionResult();
                        permissionResult.setDenied(true);
                        permissionResult.deniedPermissions = deniedPermissions;
                        emitter.onNext(permissionResult);
                    }

                    @Override
                    public void onGranted() {
                        PermissionResult permissionResult = new PermissionResult();
                        permissionResult.setGranted(true);
                        emitter.onNext(permissionResult);
                    }
                }, permissions);
            }
        });

    }


    /**
     * Same as requestPermissions (the name callers of the former RxPermission use).
     */
    public Observable<PermissionResult> request(FragmentActivity activity, String[] permissions, PermissionLabel[] labels) {
        return requestPermissions(activity, permissions, labels);
    }
}
