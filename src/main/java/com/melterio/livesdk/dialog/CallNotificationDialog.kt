/*
 * Centered notice popup whose continue button runs callback only while the persisted
 * is_show_notification flag in MmkvStore is unset. The button sets that flag at the same time, and
 * every press dismisses the popup. When isTeacher is true, onCreate swaps in the teacher tip text.
 * When the flag was already set or isTeacher is true, it relabels the button with
 * R.string.live_room_l_know.
 */
package com.melterio.livesdk.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.util.MmkvStore

class CallNotificationDialog(
    context: Context,
    private val isTeacher: Boolean = false,
    val callback: () -> Unit
) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // The flag is read once here, so the click handler and the relabel below both use its
        // value from creation time.
        val isShown = MmkvStore.getBoolean("is_show_notification")
        findViewById<BLTextView>(R.id.call_connect_continue).setOnClick {
            // isTeacher does not affect this branch: a teacher's first press still stores the flag
            // and runs callback.
            if (!isShown) {
                MmkvStore.putBoolean("is_show_notification", true)
                callback()
            }
            dismiss()
        }
        if (isTeacher) {
            findViewById<TextView>(R.id.call_recharge_tip_info).text =
                context.getString(R.string.call_user_call_tea_tip_new)
        }

        // For example, a first-time student with no flag stored keeps the layout's default label,
        // while a teacher sees the relabeled text even on a first press.
        if (isShown || isTeacher) {
            findViewById<BLTextView>(R.id.call_connect_continue).text =
                context.getString(R.string.live_room_l_know)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_call_dialog_recharge_tip
    }

    companion object {
        fun show(context: Context, isTeacher: Boolean = false, callback: () -> Unit) {
            XPopup.Builder(context)
                .asCustom(CallNotificationDialog(context, isTeacher, callback))
                .show()
        }
    }
}
