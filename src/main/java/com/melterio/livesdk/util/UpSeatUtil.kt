/*
 * Handles a listener's request to take a seat in a live room. upSeat either shows the waiting
 * queue or asks for microphone permission. It then routes through a balance check and a
 * confirmation dialog before applySeat is called. Room data is read from LiveRoomManager.instance
 * at each step, not kept here.
 */
package com.melterio.livesdk.util

import android.Manifest
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.SeatUpTipsDialog
import com.melterio.livesdk.dialog.WaitSeatListDialog
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.model.im.IMRoomInfoModel

object UpSeatUtil {

    fun upSeat(activity: FragmentActivity) {
        // Reported on every tap, before any branch is taken.
        reportWithLiveType("liveroom_upsit", "直播间_上麦")
        val mSeatList = LiveRoomManager.instance.seatList
        // A user already in the queue only gets a toast and the wait-list dialog; no permission
        // request or new application follows.
        if (mSeatList?.isInSeatQueue == true) {
            LiveSdk.liveSdkInterface.showToast("正在排麦中，待老师邀请上麦")
            XPopup.Builder(activity)
                .asCustom(WaitSeatListDialog(activity, LiveRoomManager.instance.seatList!!, false)).show()
        } else {
            // Only RECORD_AUDIO is requested; a denial shows a toast and stops the flow.
            PermissionX.init(activity).permissions(Manifest.permission.RECORD_AUDIO).request { granted, _, _ ->
                if (granted) {
                    // With no room info loaded nothing happens. A paid call with vocFreeTime above
                    // 60, for example 61, applies directly without a balance check. Paid calls at
                    // 60 or below, and free calls, go through checkBalance.
                    LiveRoomManager.instance.roomInfo?.let { model ->
                        if (model.isPaidCall && model.vocFreeTime > 60) {
                            requestSeat(activity, model)
                        } else {
                            checkBalance(activity, model)
                        }
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.live_sdk_record_permission), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Free calls skip both the balance check and the confirmation dialog.
     */
    private fun checkBalance(activity: FragmentActivity, model: IMRoomInfoModel) {
        if (!model.isPaidCall) {
            requestSeat(activity, model)
            return
        }
        // at least five minutes of paid call must be affordable
        if (LiveSdk.liveSdkInterface.getBalance() < model.voc.conf.vocMinutePrice.toFloat() * 5) {
            // Example: a minute price of 2.5 gives a threshold of 12.5, so a balance of 12 lands
            // here and 12.5 goes on to the confirmation.
            val content = activity.getString(R.string.live_seat_money_not_enough)
            showMoneyNotEnough(activity, model, content)
            return
        }
        showSeatDialog(activity, model)
    }

    /**
     * The dialog's confirm action opens recharge; no seat is requested from this path.
     */
    private fun showMoneyNotEnough(activity: FragmentActivity, model: IMRoomInfoModel, content: String) {
        val title = activity.getString(R.string.live_room_money_gone)
        val cancel = ""
        XPopup.Builder(activity).asCustom(SeatUpTipsDialog(activity, title, model.voc.conf.vocMinutePrice, content, cancel) {
            LiveSdk.liveSdkInterface.toRecharge(activity)
        }).show()
    }

    /**
     * Confirming this dialog is the only route from the paid path to requestSeat.
     */
    private fun showSeatDialog(activity: FragmentActivity, model: IMRoomInfoModel) {
        val moneyStr = model.voc.conf.vocMinutePrice
        val content = activity.getString(R.string.live_room_want_to_consult)
        val chatStr = ""
        XPopup.Builder(activity).asCustom(SeatUpTipsDialog(activity, chatStr, moneyStr, "", content) {
            requestSeat(activity, model)
        }).show()
    }

    /**
     * Sends the seat application for this room and live session, and reports the same event again.
     */
    private fun requestSeat(activity: FragmentActivity, model: IMRoomInfoModel) {
        reportWithLiveType("liveroom_upsit", "直播间_上麦")
        LiveRoomManager.instance.apiViewModel.applySeat(model.id, model.liveId) {
            // A failed result, or success with null data, shows nothing. Otherwise a confirm popup
            // shows the returned sitting number and message.
            if (it.isSuccess) {
                it.data?.let { data ->
                    XPopup.Builder(activity).asConfirm(
                        activity.getString(R.string.live_sdk_sitting_num, data.sittingNumber),
                        data.msg, "", activity.getString(R.string.live_room_close_live_ok), {}, {}, true
                    ).show()
                }
            }
        }
    }

}
