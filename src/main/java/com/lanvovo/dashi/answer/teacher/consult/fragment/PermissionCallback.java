/*
 * Receives XPopup's overlay-permission result for a ConsultingRoomFragment; its grant and deny
 * callbacks take no action.
 */
package com.lanvovo.dashi.answer.teacher.consult.fragment;

import com.lxj.xpopup.util.XPermission;

class PermissionCallback implements XPermission.SimpleCallback {

    final ConsultingRoomFragment fragment;

    PermissionCallback(ConsultingRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied() {
    }
}
