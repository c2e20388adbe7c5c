/*
 * Shows a centred consult popup for one teacher, with tip lines from a string array and a
 * per-minute price fetched after creation. The companion show ignores back presses and outside
 * touches, so only the close icon or the bottom button dismisses it. The bottom button then opens
 * either the agreement screen or a call, depending on prize, vocFreeTime and the SDK interface's
 * density.
 */
package com.melterio.livesdk.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.http.CallApiViewModel

class OneToOneConsultDialog(
    mActivity: FragmentActivity,
    private val prize: Float,
    private val teacherId: String,
    private val vocFreeTime: Int
) : CenterPopupView(mActivity) {
    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, prize: Float, teacherId: String, vocFreeTime: Int) {
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(OneToOneConsultDialog(activity, prize, teacherId, vocFreeTime))
                .show()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_one_to_one_consult_tips_dialog
    }

    val mActivity: FragmentActivity = mActivity
    /**
     * This is asynchronous: the money text is set only when the response succeeds and carries
     * data, otherwise the view keeps its layout text.
     */
    private fun getCallPrice(uid: String) {
        CallApiViewModel().getCallTeacherInfo(uid) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    findViewById<TextView>(R.id.money).text = data.vocMinutePrice
                }
            }
        }
    }
    /**
     * Entry i goes into the second child of row i of ll_tips, so ll_tips needs a LinearLayout row
     * for every entry, each with a TextView at index 1, or the cast throws.
     */
    private fun setTips(ss: Array<String>){
        ss.forEachIndexed { index, _ ->
            val ll = findViewById<BLLinearLayout>(R.id.ll_tips).getChildAt(index) as LinearLayout
            val tv = ll.getChildAt(1) as TextView
            tv.text = ss[index]
        }
    }
    override fun onCreate() {
        super.onCreate()
        val ss = context.resources.getStringArray(R.array.live_room_one_to_one_consult_tip)
        setTips(ss)

        findViewById<ImageView>(R.id.iv_close).setOnClick {
            dismiss()
        }
        findViewById<BLTextView>(R.id.tv_bottom).setOnClick {
            // The popup is dismissed before branching, so it closes in both outcomes.
            dismiss()
            LiveSdk.run {
                // The call is blocked only when both conditions hold. With prize 2.0 the limit is
                // 10.0, so density 8 with vocFreeTime 30 leads to the agreement, while vocFreeTime
                // 60 leads to goToCall.
                if (liveSdkInterface.density < prize * 5
                    && vocFreeTime < 60
                ) {
                    liveSdkInterface.setUserId(mActivity.getString(R.string.live_room_money_gone))
                    liveSdkInterface.showAgreement(mActivity)
                    return@setOnClick
                }
                LiveSdk.goToCall(mActivity, teacherId)
            }
        }
        getCallPrice(teacherId)
    }

}
