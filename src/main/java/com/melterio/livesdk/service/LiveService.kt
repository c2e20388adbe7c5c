package com.melterio.livesdk.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.melterio.livesdk.R
import com.melterio.livesdk.activity.TeacherLiveMainActivity

/**
 * Keeps the anchor's live room running in the foreground while it is open; the room stops it when
 * it closes (and a call stops it before it starts).
 */
class LiveService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, CallService.notification(this, getString(R.string.live_sdk_living),
            Intent(this, TeacherLiveMainActivity::class.java).putExtra("live_id", intent?.getStringExtra("live_id"))))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    private companion object {
        const val NOTIFICATION_ID = 1002
    }
}
