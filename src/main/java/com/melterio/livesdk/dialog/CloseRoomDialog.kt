package com.melterio.livesdk.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick

/**
 * Asks the anchor to confirm closing the live: confirming runs onClose, cancelling runs
 * onCancel (the room stays and is refreshed).
 */
class CloseRoomDialog(
    context: Context,
    private val onClose: () -> Unit,
    private val onCancel: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_dialog_tea_close_room_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.okTv).setOnClick {
            dismiss()
            onClose()
        }
        findViewById<TextView>(R.id.cancelTv).setOnClick {
            dismiss()
            onCancel()
        }
    }
}
