/*
 * Routes one incoming live-room IM message by the runtime type of its payload. Room info and seat
 * lists are cached in LiveRoomManager and pushed to LiveViewModel. Chat-style payloads are
 * appended to RoomMsgView, and others show XPopup dialogs, play a short sound, or close the
 * activity. Several branches read LiveRoomManager.roomInfo with `!!`, so an IMRoomInfoModel must
 * have been handled before them or they throw NullPointerException.
 */
package com.melterio.livesdk.helper

import android.content.Intent
import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.AlertDialog
import com.melterio.livesdk.dialog.ConnectEndDialog
import com.melterio.livesdk.dialog.FreeVocTimeUseUpDialog
import com.melterio.livesdk.dialog.InviteSeatDialog
import com.melterio.livesdk.dialog.LiveMoneyNotEnoughDialog
import com.melterio.livesdk.dialog.SvgaDialog
import com.melterio.livesdk.dialog.UserCallDialog
import com.melterio.livesdk.model.ImMessageModel
import com.melterio.livesdk.model.im.IMActivityModel
import com.melterio.livesdk.model.im.IMAlertMsgModel
import com.melterio.livesdk.model.im.IMAnnualFestivalModel
import com.melterio.livesdk.model.im.IMCallTipsPopModel
import com.melterio.livesdk.model.im.IMChannalBroadcastModel
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.model.im.IMEnterTipModel
import com.melterio.livesdk.model.im.IMEnterWarningModel
import com.melterio.livesdk.model.im.IMFollowCardModel
import com.melterio.livesdk.model.im.IMImageModel
import com.melterio.livesdk.model.im.IMInviteSitModel
import com.melterio.livesdk.model.im.IMKickOutModel
import com.melterio.livesdk.model.im.IMLiveSitDownTipModel
import com.melterio.livesdk.model.im.IMMoneyNotEnoughModel
import com.melterio.livesdk.model.im.IMPaidConnectModel
import com.melterio.livesdk.model.im.IMRewardCardModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.model.im.IMRoomPopularityModel
import com.melterio.livesdk.model.im.IMSeatListModel
import com.melterio.livesdk.model.im.IMShareModel
import com.melterio.livesdk.model.im.IMSystemBroadcastModel
import com.melterio.livesdk.model.im.IMTextModel
import com.melterio.livesdk.model.im.IMToastMsgModel
import com.melterio.livesdk.model.im.IMUserCoinModel
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import com.melterio.livesdk.model.im.IMVocConnectedModel
import com.melterio.livesdk.service.LiveService
import com.melterio.livesdk.util.SvgaUtil
import com.melterio.livesdk.view.live.RoomMsgView
import java.net.MalformedURLException
import java.security.NoSuchAlgorithmException

/**
 * Holds no state of its own; everything shared between calls lives in LiveRoomManager and the
 * passed-in view model and view.
 */
object ImLiveMsgDealHelper {
    /**
     * Only tells Java callers to handle these checked exceptions; Kotlin does not enforce it.
     */
    @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
    fun dealMsg(
        activity: FragmentActivity,
        liveViewModel: LiveViewModel,
        imMessageModel: ImMessageModel,
        roomMsgView: RoomMsgView
    ) {
        // Logged before dispatch, so payload types that reach the empty else branch still leave a
        // trace.
        LiveSdk.liveSdkInterface.log("------imType:${imMessageModel.msgType}")

        imMessageModel.msgModel.let {
            // The first matching branch wins; unlisted payload types are dropped silently.
            when (it) {
                is IMRoomInfoModel -> {
                    // Cached before the view model update so that any code reading
                    // LiveRoomManager.roomInfo afterwards sees the new value.
                    LiveRoomManager.roomInfo = imMessageModel.msgModel as IMRoomInfoModel
                    liveViewModel.updateRoomInfo(imMessageModel.msgModel as IMRoomInfoModel)
                }

                is IMEnterTipModel -> {
                    val imEnterTipModel = imMessageModel.msgModel as IMEnterTipModel
                    // The anchor sees only non-robot entries, while other viewers see every entry.
                    // For example, a robot entering adds a chat line for a viewer but nothing for
                    // the anchor, and plays no sound for either.
                    if (LiveRoomManager.roomInfo!!.isAnchor) {
                        if (LiveRoomManager.roomInfo!!.isAnchor && !imEnterTipModel.isRobot) {
                            roomMsgView.addMsg(imMessageModel.msgModel!!)
                        }
                    }else {
                        roomMsgView.addMsg(imMessageModel.msgModel!!)
                    }
                    if (LiveRoomManager.roomInfo!!.isAnchor && !imEnterTipModel.isRobot) {
                        //播放语音
                        val mediaPlayer = MediaPlayer.create(activity, R.raw.live_user_enter)
                        // Each entry creates a fresh player, and releasing it on completion frees
                        // its resources once the sound ends.
                        mediaPlayer.setOnCompletionListener { player -> player.release() }
                        mediaPlayer.start()
                    }

                }

                is IMRoomPopularityModel -> {
                    // Popularity goes only to the view model and adds no chat line.
                    liveViewModel.updatePopularity(imMessageModel.msgModel as IMRoomPopularityModel)
                }

                is IMUserRewardCoinModel ->{
                    // The chat line is added right away, while the animation appears only when
                    // SvgaUtil invokes the callback.
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                    val imUserRewardCoinModel = imMessageModel.msgModel as IMUserRewardCoinModel
                    SvgaUtil.playFromUrl(activity, imUserRewardCoinModel.animationResourceUrl) {
                        // Here `it` is the value SvgaUtil passes to the callback, not the outer
                        // payload; the dialog's close callback does nothing.
                        val dialog = SvgaDialog(activity, it){

                        }
                        XPopup.Builder(activity).hasShadowBg(true).asCustom(dialog).show()
                    }

                }

                is IMClassModel ->{
                    // These display-only types have no side effects beyond appending to the chat
                    // list.
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMTextModel ->{
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMRewardCardModel ->{
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMImageModel ->{
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMFollowCardModel ->{
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMShareModel ->{
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMActivityModel ->{
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMEnterWarningModel -> {
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }

                is IMSeatListModel ->{
                    val imSeatListModel = imMessageModel.msgModel as IMSeatListModel
                    // Cached globally and sent to the view model, following the same pattern as
                    // room info.
                    LiveRoomManager.seatList = imSeatListModel
                    liveViewModel.updateSeatList(imSeatListModel)
                }

                is IMSystemBroadcastModel ->{
                    roomMsgView.addMsg(imMessageModel.msgModel!!)
                }
                is IMLiveSitDownTipModel ->{
                    //上麦提醒
                    if (LiveRoomManager.roomInfo!!.isAnchor){
                        //播放语音
                        val mediaPlayer = MediaPlayer.create(activity, R.raw.live_on_wheat_tip_sound)
                        // Only the anchor hears this prompt; for viewers the message has no
                        // effect.
                        mediaPlayer.setOnCompletionListener { player -> player.release() }
                        mediaPlayer.start()
                    }
                }
                is IMInviteSitModel ->{
                    //邀请上麦
                    val imInviteSitModel = imMessageModel.msgModel as IMInviteSitModel
                    // Shown to every receiver regardless of role, with the payload passed through
                    // to the dialog.
                    XPopup.Builder(activity).asCustom(InviteSeatDialog(activity, imInviteSitModel)).show()

                }
                is IMCallTipsPopModel ->{
                    //互动会话免费时间即将到期
                    LiveRoomManager.roomInfo!!.vocFreeTime = 59
                    // vocFreeTime is overwritten on the shared room info before the dialog opens,
                    // so later readers of roomInfo see the new value.
                    val imCallTipsPopModel = imMessageModel.msgModel as IMCallTipsPopModel
                    FreeVocTimeUseUpDialog.show(activity, imCallTipsPopModel)
                }
                is IMMoneyNotEnoughModel ->{
                    //金额不足提示
                    val imMoneyNotEnoughModel = imMessageModel.msgModel as IMMoneyNotEnoughModel
                    // Display is fully delegated to the dialog's companion show method.
                    LiveMoneyNotEnoughDialog.show(activity, imMoneyNotEnoughModel)
                }
                is IMPaidConnectModel ->{
                    val iMPaidConnectModel = imMessageModel.msgModel as IMPaidConnectModel
                    // Both roles see the end dialog, which receives the anchor flag, and its close
                    // callback is empty.
                    XPopup.Builder(activity).asCustom(ConnectEndDialog(activity, iMPaidConnectModel,LiveRoomManager.roomInfo!!.isAnchor){

                    }).show()
                    // Only non-anchor users run the extra paid-connect handling on the message
                    // view.
                    if (!LiveRoomManager.roomInfo!!.isAnchor) {
                        roomMsgView.handlePaidConnect(activity)
                    }
                }
                is IMToastMsgModel ->{
                    val imToastMsgModel = imMessageModel.msgModel as IMToastMsgModel
                    LiveSdk.liveSdkInterface.setUserId(imToastMsgModel.msg)
                }
                is IMAlertMsgModel->{
                    val imAlertMsgModel = imMessageModel.msgModel as IMAlertMsgModel
                    XPopup.Builder(activity).asCustom(AlertDialog(activity, imAlertMsgModel.msg)).show()
                }
                is IMUserCoinModel ->{
                    val imUserCoinModel = imMessageModel.msgModel as IMUserCoinModel
                    // The coin count is shown through the host app's toast hook rather than in the
                    // chat list.
                    LiveSdk.liveSdkInterface.showToast(imUserCoinModel.coinNum)
                }
                is IMChannalBroadcastModel ->{

                }
                is IMAnnualFestivalModel ->{

                }
                is IMKickOutModel ->{
                    LiveSdk.liveSdkInterface.setUserId(activity.getString(R.string.live_room_kick_out_tip_content))
                    // Stopping the service first ends background live work, which would otherwise
                    // keep running after the activity closes.
                    activity.stopService(Intent(activity, LiveService::class.java))
                    activity.finish()
                }
                is IMUserVocCallInstructModel ->{
                    // The instruction dialog appears only while a mic link is active; otherwise
                    // the message is ignored.
                    if (LiveRoomManager.isLinkMic) {
                        val imCallTipsPopModel = imMessageModel.msgModel as IMUserVocCallInstructModel
                        UserCallDialog.show(activity, imCallTipsPopModel)
                    }
                }
                is IMVocConnectedModel ->{
                    // Closes the screen without the stopService call that the kick-out branch
                    // makes.
                    activity.finish()
                }
                else -> {
                }
            }
        }
    }
}
