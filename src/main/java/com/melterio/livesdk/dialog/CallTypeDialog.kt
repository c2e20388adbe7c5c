package com.melterio.livesdk.dialog

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.CallController
import com.melterio.livesdk.databinding.LiveSdkCallTypeDialogBinding
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.call.RemainInfoModel

/**
 * Lets the caller choose a voice or a video call with the teacher, each with its minute price.
 */
class CallTypeDialog(
    private val activity: FragmentActivity,
    private val model: RemainInfoModel,
    private val onResult: () -> Unit
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_call_type_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = LiveSdkCallTypeDialogBinding.bind(popupImplView)
        binding.voiceCallPriceTv.text = context.getString(R.string.live_call_price, model.vocMinutePrice)
        binding.videoCallPriceTv.text = context.getString(R.string.live_call_price, model.vidMinutePrice)
        binding.voiceCallLy.setOnClick { call(false) }
        binding.videoCallLy.setOnClick { call(true) }
        binding.cancelCallTv.setOnClick { dismiss() }
    }

    private fun call(isVideoCall: Boolean) {
        dismiss()
        CallController.createCall(activity, model.teacher.id, isVideoCall)
        onResult()
    }

    companion object {
        fun show(activity: FragmentActivity, model: RemainInfoModel, onResult: () -> Unit) {
            XPopup.Builder(activity).asCustom(CallTypeDialog(activity, model, onResult)).show()
        }
    }
}
