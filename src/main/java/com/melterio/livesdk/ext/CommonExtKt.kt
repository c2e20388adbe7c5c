/*
 * Small shared helpers: a click wrapper, dp-to-pixel conversion, app label lookup, event reporting
 * tagged with the current room's live type, and a short vibration. The functions keep no state;
 * reportWithLiveType reads LiveRoomManager.roomInfo when called and passes the event to
 * LiveSdk.liveSdkInterface.
 */
package com.melterio.livesdk.ext

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.controller.LiveRoomManager
import listener.ClickListener
import java.util.HashMap

fun View.setOnClick(listener: (View) -> Unit) {
    setOnClickListener(object : ClickListener() {
        override fun onViewClick(view: View?) {
            listener.invoke(view!!)
        }
    })
}

/**
 * Adds 0.5 as if to round but returns the unrounded Float, e.g. 10 dp at density 2.0 gives 20.5f.
 */
fun dipToPx(dpValue: Int): Float {
    val scale = Resources.getSystem().displayMetrics.density
    return dpValue * scale + 0.5f
}

fun getAppName(context: Context): String {
    // Any exception during the lookup, such as the package not being found, yields an empty string
    // instead of propagating.
    return try {
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        applicationInfo.loadLabel(context.packageManager).toString()
    } catch (e: Exception) {
        ""
    }
}

fun reportWithLiveType(title: String, content: String, map: HashMap<String, String>? = null) {
    // A map from the caller is passed on as is, with no type key added; only the default path tags
    // the event, with 1 for video live and 0 otherwise, and it sends an empty map when no room is
    // set.
    if (map == null) {
        val finalMap = HashMap<String, String>()
        LiveRoomManager.roomInfo?.let { roomInfo ->
            if (roomInfo.isVideoLive()) {
                finalMap["type"] = "1"
            } else {
                finalMap["type"] = "0"
            }
        }
        LiveSdk.liveSdkInterface.reportEvent(title, content, finalMap)
    } else {
        LiveSdk.liveSdkInterface.reportEvent(title, content, map)
    }
}

fun vibrate(context: Context, milliseconds: Long) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (vibrator.hasVibrator()) {
        // API 26 and newer take a VibrationEffect; older versions use the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(milliseconds)
        }
    }
}
