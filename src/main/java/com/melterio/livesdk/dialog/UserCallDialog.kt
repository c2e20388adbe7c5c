package com.melterio.livesdk.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.CallController
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel

/**
 * A call comes in while this user is on a seat: answering opens the call screen, which leaves
 * the room.
 */
class UserCallDialog(
    private val activity: FragmentActivity,
    private val model: IMUserVocCallInstructModel
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_new_call_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text =
            context.getString(R.string.live_sdk_calling_with_teacher, model.teacher?.nickname ?: "")
        findViewById<TextView>(R.id.agreeTv).setOnClick {
            dismiss()
            CallController.startCallActivity(activity, model)
        }
        findViewById<TextView>(R.id.cancelTv).setOnClick { dismiss() }
    }

    companion object {
        fun show(activity: FragmentActivity, model: IMUserVocCallInstructModel) {
            XPopup.Builder(activity).asCustom(UserCallDialog(activity, model)).show()
        }
    }
}
