/*
 * Shows a centred popup that offers a one-to-one consultation with a teacher at a given price.
 * showDialog builds the popup through XPopup.Builder and shows a new instance of this class. In F,
 * the dialog shows the price, fills the tip rows from a string array and wires two buttons. The
 * close icon and the bottom button both call q first. The bottom button then starts either a
 * recharge payment or a call, depending on the user's ingot balance and remaining free voice time.
 */
package com.lanvovo.dashi.live.room.ui.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.consultservice.code.PayParams
import com.lanvovo.dashi.live.LiveToast
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.service.call.CallHelper
import com.lanvovo.dashi.service.live.LiveInfoModel
import com.talvavan.base.ext.click
import com.talvavan.lingjidashi.base.lib.storage.LoginStorage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * prize is both displayed and compared against the balance, and vocFreeTime is checked against 60.
 * teacherId goes to the payment or the call, and liveInfoModel goes only to the call.
 */
class OneToOneConsultDialog(
    val activity: FragmentActivity,
    val prize: Float,
    val teacherId: String,
    val vocFreeTime: Int,
    val liveInfoModel: LiveInfoModel
) : CenterPopupView(activity) {


    companion object {
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity,
            prize: Float,
            teacherId: String,
            vocFreeTime: Int,
            liveInfoModel: LiveInfoModel
        ) {
            XPopup.Builder(activity).apply {
                this.L(false).M(false)
            }.r(OneToOneConsultDialog(activity, prize, teacherId, vocFreeTime, liveInfoModel))
                .L()
        }
    }

    /**
     * Writes each tip into the TextView at index 1 of the matching child row of ll_tips. The
     * layout needs at least as many LinearLayout rows as there are tips. With an empty array
     * nothing changes.
     */
    private fun setTips(tips: Array<String>) {
        for (i in tips.indices) {
            val layout = findViewById<LinearLayout>(R.id.ll_tips).getChildAt(i) as LinearLayout
            (layout.getChildAt(1) as TextView).text = tips[i]
        }
    }

    override fun F() {
        super.F()
        // Float.toString shows a whole price with a decimal, so a prize of 10f appears as "10.0".
        findViewById<TextView>(R.id.money).text = prize.toString()
        val tips =
            getContext().resources.getStringArray(R.array.live_room_one_to_one_consult_tip)
        setTips(tips)
        findViewById<ImageView>(R.id.iv_close).click {
            q()
        }
        findViewById<TextView>(R.id.tv_bottom).click {
            q()
            val coin = LoginStorage.getUserIngot()
            // Balance below five times the price and less than 60 of free voice time: recharge first
            if (coin.toFloat() < prize * 5 && vocFreeTime < 60) {
                // For example, with prize 10, a balance of 40 ingots and a vocFreeTime of 30, both
                // 40 < 50 and 30 < 60 hold, so payment starts. A balance of 50 or more, or a
                // vocFreeTime of 60 or more, goes to the call instead.
                PayParams.startPay(activity, PayParams.genPayParams("2", 5, true, teacherId))
            } else {
                LiveToast.onConsultCall()
                // The call uses the same teacherId and liveInfoModel that were given to the
                // constructor.
                CallHelper.startCall(getContext() as FragmentActivity, teacherId, liveInfoModel)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_room_one_to_one_consult_tips_dialog
    }
}
