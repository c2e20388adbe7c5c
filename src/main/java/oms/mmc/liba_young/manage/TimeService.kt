package oms.mmc.liba_young.manage

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import oms.mmc.util.MmkvStore

/**
 * Counts, minute by minute, the time the app is in the foreground in youth mode. When the total
 * reaches YouthModeManager.maxMinutes the over time is stored (isWithinAllowedTime then holds the
 * exit dialog for maxMinutes) and the exit dialog is shown on the top page.
 */
class TimeService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            countMinute()
            handler.postDelayed(this, MINUTE_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, MINUTE_MS)
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    private fun countMinute() {
        if (!YouthModeManager.isForeground) return
        val total = ((MmkvStore.decodeValue(this, "youth_total_time", 0) as? Int) ?: 0) + 1
        MmkvStore.putValue(this, "youth_last_time_time", System.currentTimeMillis())
        if (total >= YouthModeManager.maxMinutes) {
            MmkvStore.putValue(this, "youth_total_time", 0)
            MmkvStore.putValue(this, "youth_over_time", System.currentTimeMillis())
            AppActivityStack.activities?.lastOrNull()?.let { YouthModeManager.showExitDialog(it) }
        } else {
            MmkvStore.putValue(this, "youth_total_time", total)
        }
    }

    companion object {
        private const val MINUTE_MS = 60_000L
    }
}
