/*
 * Builds the host's right-side menu in a live room and ties its share and exit buttons to the room
 * data. The layout is inflated at construction, but nothing is bound until setData runs. setData
 * reports the mirror state once at once and starts a timer that reports it again. Exit goes
 * through a close dialog, then closeLive, then exitLiveRoom. Detaching the view from the window
 * cancels the timer.
 */
package com.melterio.livesdk.view.anchor

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.CloseRoomDialog
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.http.LiveApiViewModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.service.LiveService
import kotlinx.android.synthetic.main.live_sdk_room_anchor_right_menu_view.view.*

class RoomAnchorRightMenuView : LinearLayout {
    // Null until setData runs; onFinish reads it to restart, and onDetachedFromWindow cancels it.
    private var timer:CountDownTimer?=null
    private val liveApiViewModel = LiveApiViewModel()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.live_sdk_room_anchor_right_menu_view, this, true)
    }

    // Stops LiveService, leaves the IM group, then finishes the activity.
    private fun exitLiveRoom(activity: FragmentActivity, groupId: String) {
        val intent = Intent(activity, LiveService::class.java)
        activity.stopService(intent)
        ImController.quitGroup(groupId)
        activity.finish()
    }

    private fun closeLive(activity: FragmentActivity, liveId: String, mGroupId: String) {
        // exitLiveRoom runs only when the result reports success, so a failed close leaves the
        // room open.
        liveApiViewModel.closeLive(liveId) {
            if (it.isSuccess) {
                exitLiveRoom(activity, mGroupId)
            }
        }

    }

    fun clickClose(activity: FragmentActivity, roomInfo: IMRoomInfoModel, refresh:()->Unit) {
        // The first lambda passed to CloseRoomDialog closes the live; the second logs in to IM
        // again and then calls refresh.
        XPopup.Builder(activity).asCustom(CloseRoomDialog(activity, {
            closeLive(activity, roomInfo.liveId, roomInfo.imGroupId)

        }, {
            ImController.login {
            }
            refresh.invoke()
        })).show()
    }
    fun setData(activity: FragmentActivity,roomInfo: IMRoomInfoModel,refresh: () -> Unit) {
        // Re-reports the mirror state every five minutes, restarting itself when done
        timer = object : CountDownTimer(5*60*1000L,1000){
            override fun onFinish() {
                // True for isMirror sends 1, false sends 0.
                liveApiViewModel.reportMicState(roomInfo.id, if (LiveRoomManager.isMirror){
                    1
                }else{
                    0
                }){

                }
                // Restarting from onFinish makes the timer repeat until it is cancelled.
                timer?.start()
            }

            override fun onTick(millisUntilFinished: Long) {

            }

        }.apply {
            start()
        }

        // Reports at once, not only after the first five minutes.
        liveApiViewModel.reportMicState(roomInfo.id, if (LiveRoomManager.isMirror){
            1
        }else{
            0
        }){

        }

        ivShare.setOnClick({
            reportWithLiveType("liveroom_share","直播间_分享")
            LiveSdk.liveSdkInterface.share(activity,roomInfo)
        })

        ivExitRoom.setOnClick({
            reportWithLiveType("liveroom_close","直播间_关闭")
            clickClose(activity, roomInfo,refresh)
        })

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further reports after the view is removed.
        timer?.cancel()
    }
}
