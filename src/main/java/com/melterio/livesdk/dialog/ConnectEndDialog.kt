package com.melterio.livesdk.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.databinding.LiveSdkConnectEndDialogBinding
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMPaidConnectModel
import com.melterio.livesdk.util.TimeUtils

/**
 * A paid seat connection ended: how long it lasted and, for the user, what it cost and what was
 * returned.
 */
class ConnectEndDialog(
    context: Context,
    private val model: IMPaidConnectModel,
    private val isAnchor: Boolean,
    private val onClose: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_connect_end_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = LiveSdkConnectEndDialogBinding.bind(popupImplView)
        binding.vTime.text = context.getString(R.string.live_room_connect_time, TimeUtils.formatHms(model.connectTime ?: 0L))
        binding.vConsume.text = model.consumeMoney
        binding.returnMoney.text = model.returnMoney
        binding.llConsume.visibility = if (isAnchor) GONE else VISIBLE
        binding.tvBottom.setOnClick {
            dismiss()
            onClose()
        }
    }
}
