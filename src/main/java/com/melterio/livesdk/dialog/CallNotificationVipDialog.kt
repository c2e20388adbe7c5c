package com.melterio.livesdk.dialog

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.databinding.LiveSdkCallDialogRechargeTipVipBinding
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.call.CallTipPopModel
import com.melterio.livesdk.util.MmkvStore

/**
 * The call tip the server gives before a call (its title and content); continuing stores that it
 * was seen and goes on with the call, the service button opens the teacher's prices.
 */
class CallNotificationVipDialog(
    private val activity: FragmentActivity,
    private val uid: String,
    private val model: CallTipPopModel,
    private val callback: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_call_dialog_recharge_tip_vip

    override fun onCreate() {
        super.onCreate()
        val binding = LiveSdkCallDialogRechargeTipVipBinding.bind(popupImplView)
        if (!TextUtils.isEmpty(model.title)) binding.titleTv.text = model.title
        if (!TextUtils.isEmpty(model.content)) binding.callRechargeTipInfo.text = model.content
        binding.callConnectContinue.setOnClick {
            MmkvStore.putBoolean("is_show_notification_vip", true)
            dismiss()
            callback()
        }
        binding.callService.setOnClick {
            dismiss()
            LiveSdk.liveSdkInterface.openPricePage(activity, uid)
        }
    }

    companion object {
        fun show(activity: FragmentActivity, uid: String, model: CallTipPopModel, callback: () -> Unit) {
            XPopup.Builder(activity).asCustom(CallNotificationVipDialog(activity, uid, model, callback)).show()
        }
    }
}
