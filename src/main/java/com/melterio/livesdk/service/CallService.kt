package com.melterio.livesdk.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.melterio.livesdk.R
import com.melterio.livesdk.activity.CallMainActivity

/**
 * Keeps a 1-to-1 call running in the foreground: its notification ("data": who the call is with)
 * brings the call screen back.
 */
class CallService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notification(this, intent?.getStringExtra("data") ?: "",
            Intent(this, CallMainActivity::class.java).putExtra("is_calling", true)))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "live_sdk"

        /** The foreground notification of the SDK's services; a tap starts the given screen. */
        fun notification(context: Context, text: String, target: Intent): Notification {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.live_sdk_call_notification), NotificationManager.IMPORTANCE_LOW))
            }
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(text)
                .setContentIntent(PendingIntent.getActivity(context, 0, target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags))
                .setOngoing(true)
                .build()
        }
    }
}
