package com.melterio.livesdk.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMInviteSitModel
import com.melterio.livesdk.util.UpSeatUtil

/**
 * The anchor invites this user onto a seat: agreeing applies for the seat, refusing closes.
 */
class InviteSeatDialog(
    private val activity: FragmentActivity,
    private val model: IMInviteSitModel
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_invite_seat_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text = model.msg
        findViewById<TextView>(R.id.agreeTv).setOnClick {
            dismiss()
            UpSeatUtil.upSeat(activity)
        }
        findViewById<TextView>(R.id.cancelTv).setOnClick {
            dismiss()
            LiveRoomManager.isLinking = false
        }
    }
}
