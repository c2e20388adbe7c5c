/*
 * Shows a centered popup for when free voice-call time is used up, filled from an
 * IMCallTipsPopModel. Its title and content always appear, and popType picks between a
 * continue-call layout showing price and coin count, or a single recharge button. The companion
 * show() is the entry point and wraps a new instance in an XPopup builder. Every button logs an
 * analytics event and calls q(), and only the recharge and continue buttons then run a callback.
 */
package com.lanvovo.dashi.live.room.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.livestream.model.IMCallTipsPopModel
import com.talvavan.base.ext.gone
import com.talvavan.base.ext.onClick
import com.talvavan.base.ext.visible
import com.talvavan.lingjidashi.base.lib.analytics.EventTracker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

class FreeVocTimeUseUpDialog(
        val activity: FragmentActivity,
        private val callTipsPop: IMCallTipsPopModel,
        private val rechargeCallback: () -> Unit,
        private val continueCallback: () -> Unit
) : CenterPopupView(activity) {

    companion object {

        @JvmStatic
        fun show(
                activity: FragmentActivity,
                callTipsPop: IMCallTipsPopModel,
                rechargeCallback: () -> Unit,
                continueCallback: () -> Unit
        ) {
            // A new dialog is built on each call, so its callbacks belong to that popup alone.
            XPopup.Builder(activity)
                    .M(false)
                    .asCustom(FreeVocTimeUseUpDialog(activity, callTipsPop, rechargeCallback, continueCallback))
                    .L()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_dialog_free_voc_time_use_up
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = callTipsPop.title
        findViewById<TextView>(R.id.tv_desc).text = callTipsPop.content
        // enough  继续通话，否则充值
        if ("enough" == callTipsPop.popType) {
            // Only the exact string "enough" selects the continue branch. Null or any other
            // popType falls through to the recharge branch.
            EventTracker.onEvent("liveroom_free_continue_windows", "直播间_免费时长用完_继续通话弹窗")
            // minutePrice and coinNum are passed as format arguments to the live_call_price and
            // live_ingot_count strings.
            findViewById<TextView>(R.id.tv_call_price).text =
                    resources.getString(R.string.live_call_price, callTipsPop.minutePrice)
            findViewById<TextView>(R.id.tv_ingot).text =
                    resources.getString(R.string.live_ingot_count, callTipsPop.coinNum)

            findViewById<Group>(R.id.group_btn).visible()
            // Each branch sets the visibility of both the group and tv_recharge, so the result
            // does not depend on the layout's starting state.
            findViewById<BLTextView>(R.id.tv_recharge).visibility = View.GONE
        } else {
            EventTracker.onEvent("liveroom_free_recharge_windows", "直播间_免费时长用完_充值弹窗")
            findViewById<Group>(R.id.group_btn).gone()
            findViewById<BLTextView>(R.id.tv_recharge).visibility = View.VISIBLE
        }


        // 关闭
        findViewById<ImageView>(R.id.iv_close).onClick {
            // The close icon logs under the recharge-window event name, even when the continue
            // layout is showing.
            EventTracker.onEvent("liveroom_free_recharge_windows_close", "直播间_免费时长用完_充值弹窗_关闭")
            q()
        }
        // 去充值
        findViewById<BLTextView>(R.id.tv_recharge).onClick {
            EventTracker.onEvent("liveroom_free_recharge_windows_go", "直播间_免费时长用完_充值弹窗_去充值")
            q()
            rechargeCallback.invoke()
        }
        // 挂断
        findViewById<BLTextView>(R.id.tv_disconnect).onClick {
            // Hanging up only logs and calls q(), with no callback, the same as the close icon.
            EventTracker.onEvent("liveroom_free_continue_windows_close", "直播间_免费时长用完_继续通话弹窗_挂断")
            q()
        }
        // 继续通话
        findViewById<BLTextView>(R.id.tv_continue_call).onClick {
            EventTracker.onEvent("liveroom_free_continue_windows_go", "直播间_免费时长用完_继续通话弹窗_继续")
            q()
            continueCallback.invoke()
        }
    }
}
