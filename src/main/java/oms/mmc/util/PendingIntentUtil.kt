/*
 * Creates activity and broadcast PendingIntents with FLAG_UPDATE_CURRENT and adds FLAG_MUTABLE on
 * Android 12 and later.
 */
package oms.mmc.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * 适配系统版本[Build.VERSION_CODES.S]及更高版本的PendingIntent创建
 */
object PendingIntentUtil {

    /**
     * Mutable means the sender may fill in the intent's contents when it fires. requestCode keeps
     * otherwise equal intents apart as separate PendingIntents.
     */
    @JvmStatic
    fun getActivity(context: Context?, requestCode: Int, intent: Intent): PendingIntent? {
        // Android 12 and later reject a PendingIntent without FLAG_MUTABLE or FLAG_IMMUTABLE.
        // Both branches use FLAG_UPDATE_CURRENT to replace the extras of a matching intent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    @JvmStatic
    fun getBroadcast(context: Context?, requestCode: Int, intent: Intent): PendingIntent? {
        // Uses the same flag choice as getActivity, so both kinds have the same mutability at each
        // API level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
