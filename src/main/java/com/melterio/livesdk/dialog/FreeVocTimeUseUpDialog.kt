/*
 * Builds a centered call-tips popup from an IMCallTipsPopModel and lets the user keep or leave the
 * call. show creates it through XPopup. onCreate fills the title and description, then picks a
 * layout from popType: "enough" shows the minute price, the coin count and a continue/disconnect
 * button group, and any other value shows only a recharge button. Continue and recharge both go
 * through keepCall, which asks LiveApiViewModel to keep the call for paidId.
 */
package com.melterio.livesdk.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.http.LiveApiViewModel
import com.melterio.livesdk.model.im.IMCallTipsPopModel
import kotlinx.android.synthetic.main.live_sdk_free_voc_time_use_up_dialog.view.*

/**
 * 试听时间用完弹窗
 */
class FreeVocTimeUseUpDialog constructor(
    private val mActivity: FragmentActivity,
    private val callTipsPop: IMCallTipsPopModel,
) : CenterPopupView(mActivity) {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, callTipsPop: IMCallTipsPopModel) {
            // Outside taps are disabled, so the popup closes only through iv_close, tv_disconnect
            // or a successful keepCall.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    FreeVocTimeUseUpDialog(
                        activity,
                        callTipsPop,
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_free_voc_time_use_up_dialog
    }

    /**
     * 保持通话状态
     */
    private fun keepCall() {
        // dismiss() runs only when keepCall reports success; on failure the popup stays as it is.
        LiveApiViewModel().keepCall(callTipsPop.paidId) {
            if (it.isSuccess) {
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        tv_title.text = callTipsPop.title
        tv_desc.text = callTipsPop.content
        // The literal is on the left, so a null popType compares false and takes the recharge
        // branch instead of throwing.
        if ("enough" == callTipsPop.popType) {
            tv_call_price.text = resources.getString(R.string.live_call_price, callTipsPop.minutePrice)
            tv_ingot.text = resources.getString(R.string.live_ingot_count, callTipsPop.coinNum)
            group_btn.visibility = View.VISIBLE
            tv_recharge.visibility = View.GONE
        } else {
            group_btn.visibility = View.GONE
            tv_recharge.visibility = View.VISIBLE
        }

        iv_close.setOnClick {
            dismiss()
        }
        // showAgreement is called, and keepCall then starts at once, without waiting on anything
        // the agreement screen returns.
        tv_recharge.setOnClick {
            LiveSdk.liveSdkInterface.showAgreement(mActivity)
            keepCall()
        }
        tv_disconnect.setOnClick {
            dismiss()
        }
        tv_continue_call.setOnClick {
            keepCall()
        }
    }

}
