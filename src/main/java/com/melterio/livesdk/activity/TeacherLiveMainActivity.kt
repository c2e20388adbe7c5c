package com.melterio.livesdk.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.tencent.rtmp.ui.TXCloudVideoView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.setStatusBar
import com.melterio.livesdk.helper.ImLiveMsgDealHelper
import com.melterio.livesdk.interfaces.RoomCallbackAdapter
import com.melterio.livesdk.model.ImMessageModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.service.LiveService
import com.melterio.livesdk.view.anchor.RoomAnchorInfoView
import com.melterio.livesdk.view.anchor.RoomAnchorRightMenuView
import com.melterio.livesdk.view.anchor.RoomAnchorWheatView
import com.melterio.livesdk.view.anchor.RoomBottomAnchorView
import com.melterio.livesdk.view.live.RoomMsgView

/**
 * The anchor's live room ("live_id"): it loads the room, joins its IM group (history and new
 * messages go to the message list), enters the TRTC room as anchor and keeps LiveService running
 * until the anchor closes the live.
 */
class TeacherLiveMainActivity : AppCompatActivity() {

    private val liveViewModel by ViewModelLazy(LiveViewModel::class, TeacherViewModelStore(this), TeacherViewModelFactory(this))
    private lateinit var liveId: String
    private var roomInfo: IMRoomInfoModel? = null
    private lateinit var roomMsgView: RoomMsgView
    private var historyGroupId: String? = null

    private val messageListener = object : ImController.MessageListener {
        override fun onMessage(messageEntity: ImMessageModel) {
            if (messageEntity.groupID.isNotEmpty() && messageEntity.groupID == roomInfo?.imGroupId) {
                ImLiveMsgDealHelper.dealMsg(this@TeacherLiveMainActivity, liveViewModel, messageEntity, roomMsgView)
            }
        }
    }

    private val roomCallback = object : RoomCallbackAdapter() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setStatusBar()
        setContentView(R.layout.live_sdk_activity_teacher_live_main)
        liveId = intent.getStringExtra("live_id") ?: ""
        roomMsgView = findViewById(R.id.roomMsgView)
        LiveRoomManager.liveViewModel = liveViewModel
        findViewById<RoomAnchorInfoView>(R.id.anchorInfoView).setViewModel(this, liveViewModel)
        findViewById<RoomAnchorWheatView>(R.id.roomAnchorWheatView).setViewModel(this, liveViewModel)
        findViewById<RoomBottomAnchorView>(R.id.roomAnchorBottomView)
            .setViewModel(this, liveViewModel, findViewById(R.id.bigVideoView))
        ImController.addListener(messageListener)
        startService(Intent(this, LiveService::class.java).putExtra("live_id", liveId))
        refreshLiveRoom()
    }

    /**
     * Loads the room again and (re)joins its IM group, seats and TRTC room; a room that can't be
     * loaded closes the screen.
     */
    fun refreshLiveRoom() {
        LiveRoomManager.apiViewModel.getLiveRoomInfo(liveId) {
            val model = it.data
            if (!it.isSuccess || model == null) {
                LiveSdk.liveSdkInterface.showToast(it.msg ?: "")
                finish()
                return@getLiveRoomInfo
            }
            roomInfo = model
            LiveRoomManager.roomInfo = model
            liveViewModel.updateRoomInfo(model)
            findViewById<RoomAnchorRightMenuView>(R.id.roomRightMenuView).setData(this, model, RefreshLiveRoomAction(this))
            LiveRoomManager.apiViewModel.getUserAvatar(LiveSdk.liveSdkInterface.getUserId(), SetImDataCallback)
            LiveRoomManager.apiViewModel.getUserInfo(UserInfoCallback)
            LiveRoomManager.apiViewModel.getWheatList(model.id, model.liveId) { seats ->
                seats.data?.let { data -> liveViewModel.updateSeatList(data) }
            }
            ImController.joinGroup(model.imGroupId) {
                if (historyGroupId == model.imGroupId) return@joinGroup
                ImController.loadGroupHistory(model.imGroupId) { history ->
                    if (historyGroupId == model.imGroupId) return@loadGroupHistory
                    historyGroupId = model.imGroupId
                    // IM gives the newest first; the list shows the oldest first.
                    history.reversed().forEach { msg -> msg.msgModel?.let { m -> roomMsgView.addMsg(m) } }
                }
            }
            LiveRoomManager.login(this, roomCallback)
            if (model.isVideoLive) {
                LiveRoomManager.startLocalPreview(this, findViewById<TXCloudVideoView>(R.id.bigVideoView))
            }
            LiveRoomManager.setRemoteMute(model.liveId, true)
            LiveRoomManager.startPusher(this)
            LiveRoomManager.updateLiveState(true)
        }
    }

    override fun onBackPressed() {
        val model = roomInfo ?: return super.onBackPressed()
        findViewById<RoomAnchorRightMenuView>(R.id.roomRightMenuView).clickClose(this, model, RefreshLiveRoomAction(this))
    }

    override fun onDestroy() {
        ImController.removeListener(messageListener)
        LiveRoomManager.setCallback(roomCallback)
        LiveRoomManager.updateLiveState(false)
        LiveRoomManager.destroy()
        LiveRoomManager.roomInfo = null
        LiveRoomManager.liveViewModel = null
        stopService(Intent(this, LiveService::class.java))
        super.onDestroy()
    }
}
