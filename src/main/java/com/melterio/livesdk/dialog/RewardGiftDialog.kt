/*
 * Shows a bottom sheet where the viewer picks one reward gift from a paged grid and sends it to
 * the current room's host. The companion show() fetches the gift list behind a loading popup and
 * opens the dialog only when that list is non-empty. onCreate wires the grid, the page dots and a
 * single selection, kept both in selectedRewardGift and in each model's isSelect flag. Sending
 * chains rewardGift, then consume with the returned order id, then checkOrder and getMyCoin, and
 * the new balance is written back through setCoin.
 */
package com.melterio.livesdk.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.item.RewardGiftItem
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.util.ColorTextBuilder
import com.melterio.livesdk.view.LoadingPopupHelper
import com.melterio.livesdk.view.rvindicator.DotLinearLayout
import com.melterio.livesdk.view.rvindicator.PagerGridLayoutManager
import com.melterio.livesdk.view.rvindicator.PagerGridSnapHelper
import com.melterio.livesdk.view.rvindicator.ToolBoxRecyclerView

class RewardGiftDialog constructor(
    val mActivity: FragmentActivity,
    val list: List<IMUserRewardCoinModel>,
) :
    BottomPopupView(mActivity) {
    companion object {
        /**
         * The loading popup is dismissed on every reply; on failure, null data or an empty list
         * nothing else is shown.
         */
        fun show(activity: FragmentActivity) {
            val loadingPopup = XPopup.Builder(activity).asLoading().show()
            LiveRoomManager.instance.apiViewModel.getRewardGift {
                loadingPopup.dismiss()
                if (it.isSuccess) {
                    val data = it.data ?: return@getRewardGift
                    if (data.list.isNullOrEmpty()) {
                        return@getRewardGift
                    }
                    XPopup.Builder(activity)
                        .asCustom(RewardGiftDialog(activity, data.list as ArrayList<IMUserRewardCoinModel>)).show()
                }
            }
        }
    }

    /**
     * Assigned in onCreate before any click handler can fire, so the !! reads below depend on
     * onCreate having run with a non-empty list.
     */
    private var selectedRewardGift: IMUserRewardCoinModel? = null

    private val adapterDelegate by lazy {
        MultiTypeAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_dialog_reward_gift
    }

    /**
     * Builds the balance label, e.g. coin "120" gives "120" in bold orange, a space, then the
     * live_recharge string.
     */
    private fun setCoin(coin: String) {
        val builder = ColorTextBuilder()
        builder.appendWithSpans(coin, ForegroundColorSpan(Color.parseColor("#FFA92E")), StyleSpan(Typeface.BOLD))
        builder.append(" ")
        builder.append(mActivity.resources.getString(R.string.live_recharge))
        findViewById<TextView>(R.id.tvRecharge).text = builder
    }

    override fun onCreate() {
        super.onCreate()
        // The indicator is fixed at two dots, and onPageSelected moves the highlight to the
        // selected page index.
        findViewById<DotLinearLayout>(R.id.llDot).setDotCount(2)
        val manager =
            PagerGridLayoutManager(2, 4, 1)
        manager.setScrollAnimationEnabled(false)
        manager.setContinuousScrollEnabled(false)
        manager.setPageListener(object : PagerGridLayoutManager.PageChangeListener {
            override fun onPageSelected(position: Int) {
                findViewById<DotLinearLayout>(R.id.llDot).setSelectedDot(position)
            }

            override fun onPageCountChanged(count: Int) {

            }
        })

        // On a tap every model's flag is rewritten by id comparison, so the old highlight clears;
        // models sharing the tapped id would all show as selected.
        adapterDelegate.register(IMUserRewardCoinModel::class.java, RewardGiftItem({ item ->
            // Only the tapped gift stays selected
            val iterator = adapterDelegate.items
            iterator.forEach {
                if (it is IMUserRewardCoinModel) {
                    it.isSelect = it.id == item.id
                }
                adapterDelegate.notifyDataSetChanged()
            }
            selectedRewardGift = item
        }))

        // Flags are reset first so a stale isSelect left on these models cannot show a second
        // highlight.
        list.forEach {
            it.isSelect = false
        }
        adapterDelegate.items = list
        // Default pick: with more than three gifts the third one (index 2), otherwise the first,
        // e.g. 5 gifts gives list[2] and 3 gifts give list[0]. list[0] would throw on an empty
        // list, which show() never passes.
        if (list.size > 3) {
            selectedRewardGift = list[2]
        } else {
            selectedRewardGift = list[0]
        }

        selectedRewardGift!!.isSelect = true

        findViewById<ToolBoxRecyclerView>(R.id.rvGift).adapter = adapterDelegate
        findViewById<ToolBoxRecyclerView>(R.id.rvGift).layoutManager = manager

        val helper =
            PagerGridSnapHelper()
        findViewById<ToolBoxRecyclerView>(R.id.rvGift).onFlingListener = null
        helper.attachToRecyclerView(findViewById<ToolBoxRecyclerView>(R.id.rvGift))

        // The question icon toggles the tip text between visible and gone.
        findViewById<ImageView>(R.id.ivAskQuestion).setOnClick {
            findViewById<TextView>(R.id.tvRewardGiftTip).visibility =
                if (findViewById<TextView>(R.id.tvRewardGiftTip).visibility == View.GONE) View.VISIBLE else View.GONE
        }

        findViewById<BLTextView>(R.id.reward).setOnClick {
            reportWithLiveType("liveroom_gift_give", "直播间_礼物_赠送")

            val roomInfo = LiveRoomManager.instance.roomInfo
            // With no room info the tap does nothing and no loading popup appears.
            roomInfo?.let {
                val loadingPopup =
                    LoadingPopupHelper.instance.createLoadingPopup(mActivity)
                LiveRoomManager.instance.apiViewModel.rewardGift(
                    it.id,
                    it.liveId,
                    it.hostInfo.uid,
                    selectedRewardGift!!.coin,
                    selectedRewardGift!!.id
                ) {
                    // The loading popup is closed on each outcome: here on rewardGift failure,
                    // inside consume's callback before its result is checked.
                    if (it.isSuccess) {
                        // consume takes the thirdOrderId returned by rewardGift; a success with
                        // null data would throw at data!!.
                        LiveRoomManager.instance.apiViewModel.consume(it.data!!.thirdOrderId) { model ->
                            loadingPopup.dismiss()
                            if (model.isSuccess) {
                                reportWithLiveType("liveroom_gift_give_success", "直播间_礼物_赠送_赠送成功")
                                // The order id is stored on the selected model before it is
                                // serialized, so the JSON sent to checkOrder carries it;
                                // checkOrder's reply is ignored.
                                selectedRewardGift!!.orderId = it.data.thirdOrderId
                                LiveRoomManager.instance.apiViewModel.checkOrder(
                                    it.data.thirdOrderId,
                                    Gson().toJson(selectedRewardGift)
                                ) {

                                }
                                // The refreshed balance is shown as a toast and rewritten into the
                                // recharge label.
                                LiveRoomManager.instance.apiViewModel.getMyCoin(LiveSdk.liveSdkInterface.language) { userCoin ->
                                    if (userCoin.isSuccess) {
                                        LiveSdk.liveSdkInterface.showToast(userCoin.data!!.coinNum)
                                        setCoin(userCoin.data.coinNum)
                                    }
                                }
                            }
                        }
                    } else {
                        loadingPopup.dismiss()
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tvRecharge).setOnClick {
            reportWithLiveType("liveroom_gift_recharge", "直播间_礼物_充值")
            LiveSdk.liveSdkInterface.showAgreement(mActivity)
        }

        // The first label is built from liveSdkInterface.density rather than from a getMyCoin
        // reply.
        setCoin(LiveSdk.liveSdkInterface.density.toString())
    }

}
