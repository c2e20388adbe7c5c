/*
 * Decides when to show the notification-permission prompt. shouldShow requires that
 * NotificationCenter is not running and that AppPrefs.isNotifyOperateExpired is true. Each public
 * entry point adds its own conditions and returns true only when it showed a dialog.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationCenter;

import java.util.LinkedList;

public class NotificationDialogHelper {

    public static boolean showForPreviousActivity() {
        LinkedList<Activity> activities = ActivityProvider.getInstance().getActivities();
        // Needs at least two tracked activities, e.g. with three it picks the one at index 1.
        if (activities.size() >= 2) {
            // 取倒数第二个Activity
            Activity activity = activities.get(activities.size() - 2);
            // FragmentActivity implements LifecycleOwner, which the cast below relies on.
            if (activity instanceof FragmentActivity) {
                if (AppPrefs.isHomeNotifyShow() && shouldShow()) {
                    // Both prefs are written before the dialog is created.
                    AppPrefs.setRechargeMinuteFlag(false);
                    AppPrefs.saveNotifyOperateDate();
                    NotificationPermissionDialog.showDialog(activity, (LifecycleOwner) activity);
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean showIfNeeded(FragmentActivity context) {

        if (shouldShow()) {
            // Only the non-share branch saves the operate date within this method.
            if (AppSettings.getInstance().isShareEnabled()) {
                TeacherNotificationPermissionDialog.show(context);
            } else {
                AppPrefs.saveNotifyOperateDate();
                NotificationPermissionDialog.showDialog(context, context);
            }
            return true;
        }
        return false;
    }

    private static boolean shouldShow() {
        return !NotificationCenter.getInstance().isRunning()
                && AppPrefs.isNotifyOperateExpired();
    }

}
