package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talvavan.lingjidashi.base.R;

/**
 * Small result dialogs shown by pages: the follow of a teacher succeeded.
 */
public class DialogHelper {

    public static void showFollowDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.live_room_follow_success)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void show(Activity activity) {
        showFollowDialog(activity);
    }
}
