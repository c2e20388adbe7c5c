/*
 * Centered popup built from an IMMoneyNotEnoughModel. It shows the model's content text and offers
 * a close icon and a recharge button, and both of them dismiss the popup.
 */
package com.melterio.livesdk.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMMoneyNotEnoughModel

class LiveMoneyNotEnoughDialog(
    private val mActivity: FragmentActivity,
    private val model: IMMoneyNotEnoughModel
) : CenterPopupView(mActivity) {
    companion object {

        @JvmStatic
        fun show(
            activity: FragmentActivity,
            model: IMMoneyNotEnoughModel
        ) {
            // Outside touches do not dismiss it, so the popup closes only through one of its two
            // buttons.
            XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(LiveMoneyNotEnoughDialog(activity,model)).show()

        }

    }
    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_money_not_enough_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_desc).text = model.content
        findViewById<ImageView>(R.id.iv_close).setOnClick {
            dismiss()
        }
        // Hands the hosting activity to the SDK interface's showAgreement before dismissing, so
        // the activity reference is used while the popup is still attached.
        findViewById<BLTextView>(R.id.tv_recharge).setOnClick {
            LiveSdk.getLiveSdkInterface().showAgreement(mActivity)
            dismiss()
        }
    }
}
