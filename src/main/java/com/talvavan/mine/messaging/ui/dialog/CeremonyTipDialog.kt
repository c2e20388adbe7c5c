/*
 * Shows a centered popup with a ceremony tip at most once per local calendar day. The companion's
 * showDailyTip checks a teacher flag, then a date string stored in MinePrefs, and records today's
 * date before showing the popup. Tapping the background view closes it.
 */
package com.talvavan.mine.messaging.ui.dialog

import android.content.Context
import android.widget.LinearLayout
import app.mine.MinePrefs
import com.talvavan.mine.R
import com.talvavan.teacherbase.core.TeacherPrefs
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.talvavan.teacherbase.ext.setClickAction
import java.text.SimpleDateFormat
import java.util.Date

class CeremonyTipDialog(context: Context) : CenterPopupView(context) {

    companion object {
        // Shows the tip at most once per day, and only while the ceremony flag is set
        fun showDailyTip(context: Context) {
            if (!TeacherPrefs.getFlag("ceremony_time", false)) return

            val prefs = MinePrefs
            val ceremonyTipDialog = prefs.getCeremonyTipDialog()
            // The day is formatted with the device's default time zone and compared as plain text,
            // so "already shown" means the same local calendar day.
            val today = SimpleDateFormat("yyyyMMdd").format(Date())
            if (ceremonyTipDialog == today) return

            // Today is saved before the popup is built, so the tip stays suppressed for the rest
            // of the day even if showing it fails.
            prefs.setCeremonyTipDialog(today)
            XPopup.Builder(context)
                .asCustom(CeremonyTipDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mine_ceremony_tip_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Tapping the background container dismisses the popup; nothing else in this class closes
        // it.
        findViewById<LinearLayout>(R.id.viewBg).setClickAction { dismiss() }
    }
}
