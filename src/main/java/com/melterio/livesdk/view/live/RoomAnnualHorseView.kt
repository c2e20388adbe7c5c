/*
 * Shows an IM channel broadcast as a scrolling banner that hides itself after the text has
 * scrolled past twice. Tapping the banner can switch the user to another live room. setData fills
 * the banner and sets up both listeners. A tap reads a target id from nested JSON in the
 * broadcast's protocol and checks it against the shared LiveRoomManager state. If the user is in
 * the seat queue, the seat is released first and the room switch runs only in that callback.
 */
package com.melterio.livesdk.view.live

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMChannalBroadcastModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.talvavan.teacherbase.view.MarqueeTextView

import kotlinx.android.synthetic.main.live_sdk_annual_horse_lamp_dialog.*

import org.json.JSONObject

class RoomAnnualHorseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * Counts finished marquee passes for the current message; setData resets it so each new
     * broadcast gets its own two passes.
     */
    private var marqueeLoopCount = 0

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.live_sdk_annual_horse_lamp_dialog, this, true)
    }

    fun setData(activity:FragmentActivity, imChannalBroadcastModel:IMChannalBroadcastModel){
        marqueeLoopCount=0
        horseBg.visibility=View.VISIBLE
        tvHorse.text = imChannalBroadcastModel.msg
        tvHorse.setOnMarqueeCompleteListener(object : MarqueeTextView.OnMarqueeCompleteListener{
            override fun onMarqueeComplete() {
                marqueeLoopCount++
                if(marqueeLoopCount==2){
                    horseBg.visibility=View.GONE
                }
            }
        })
        tvHorse.setOnClick {
            val protocol = imChannalBroadcastModel.protocol
            try {
                // actionContent holds JSON whose "data" field is itself a JSON string carrying
                // "id". Any parse failure, or a null roomInfo or seatList, ends in the catch and
                // the tap does nothing.
                val json = JSONObject(protocol.actionContent.toString())
                val data = json.optString("data")
                val id = JSONObject(data).optString("id")
                if (!TextUtils.isEmpty(id)) {
                    val manager = LiveRoomManager
                    val roomInfo = manager.roomInfo
                    // Tapping a broadcast for the room that is already open does nothing.
                    if (id != roomInfo!!.id) {
                        if (manager.seatList?.isContinuousWheat == true) {//工作室间连麦
                            LiveSdk.liveSdkInterface.showToast(activity.getString(R.string.live_sdk_in_connect_tips))
                            return@setOnClick
                        }
                        if (manager.seatList?.isInSeatQueue == true) {
                            removeSeat(activity, manager.roomInfo!!, id)
                        } else {
                            enterLiveRoom(activity, manager.roomInfo!!.imGroupId, id)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun enterLiveRoom(activity: FragmentActivity, groupId:String, teacherId:String){
        // Leaves the current room's IM group before starting the target teacher's live room.
        ImController.quitGroup(groupId)
        LiveSdk.startUserLive(activity, teacherId)
    }

    private fun removeSeat(activity: FragmentActivity, model: IMRoomInfoModel, userId: String) {
        val manager = LiveRoomManager
        val apiViewModel = manager.apiViewModel
        // The room switch waits for this call's callback, so it happens only after the seat
        // removal reports back.
        apiViewModel.removeSeat(
            model.id,
            model.liveId,
            manager.seatList!!.seatApplyId,
            callBack = {
                enterLiveRoom(activity, model.imGroupId, userId)
            })
    }
}
