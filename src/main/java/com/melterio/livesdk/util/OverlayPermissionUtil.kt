package com.melterio.livesdk.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * The "display over other apps" permission an incoming call needs to show its screen while the
 * app is in the background.
 */
object OverlayPermissionUtil {

    private const val KEY_ASKED = "overlay_permission_asked"

    /** Brings the app's task to the front so the call screen opens over other apps. */
    fun prepareOverlay(activity: Activity) {
        (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .moveTaskToFront(activity.taskId, 0)
    }

    /**
     * Opens the permission's settings page the first time; returns true when it did (the call
     * then waits), false when the user was already asked.
     */
    fun requestOverlayPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || MmkvStore.getBoolean(KEY_ASKED)) {
            return false
        }
        MmkvStore.putBoolean(KEY_ASKED, true)
        activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
        return true
    }
}
