package com.melterio.livesdk.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.LiveViewModel
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.databinding.LiveSdkFragmentUserLiveMainBinding
import com.melterio.livesdk.ext.setStatusBar
import com.melterio.livesdk.helper.ImLiveMsgDealHelper
import com.melterio.livesdk.interfaces.RoomCallbackAdapter
import com.melterio.livesdk.model.ImMessageModel
import com.melterio.livesdk.model.im.IMRoomInfoModel

/**
 * A live room as audience ("live_id"): the room's info, its messages (IM group history and new
 * ones) and its stream (TRTC as audience). Leaving quits the IM group.
 */
class UserLiveMainActivity : AppCompatActivity() {

    private val liveViewModel by ViewModelLazy(LiveViewModel::class, UserViewModelStore(this), UserViewModelFactory(this))
    private lateinit var binding: LiveSdkFragmentUserLiveMainBinding
    private var roomInfo: IMRoomInfoModel? = null

    private val messageListener = object : ImController.MessageListener {
        override fun onMessage(messageEntity: ImMessageModel) {
            if (messageEntity.groupID.isNotEmpty() && messageEntity.groupID == roomInfo?.imGroupId) {
                ImLiveMsgDealHelper.dealMsg(this@UserLiveMainActivity, liveViewModel, messageEntity, binding.roomMsgView)
            }
        }
    }

    private val roomCallback = object : RoomCallbackAdapter() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setStatusBar()
        binding = LiveSdkFragmentUserLiveMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        LiveRoomManager.liveViewModel = liveViewModel
        binding.roomBottomView.setViewModel(this, liveViewModel)
        ImController.addListener(messageListener)
        val liveId = intent.getStringExtra("live_id") ?: ""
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
            binding.emptyView.visibility = View.GONE
            LiveRoomManager.apiViewModel.getUserAvatar(LiveSdk.liveSdkInterface.getUserId()) { user ->
                user.data?.let { data -> LiveRoomManager.sendUser = data }
            }
            ImController.joinGroup(model.imGroupId) {
                ImController.loadGroupHistory(model.imGroupId) { history ->
                    history.reversed().forEach { msg -> msg.msgModel?.let { m -> binding.roomMsgView.addMsg(m) } }
                }
            }
            LiveRoomManager.login(this, roomCallback)
            LiveRoomManager.setRemoteMute(model.liveId, false)
            LiveRoomManager.bindRemoteView(model.hostInfo.uid, binding.bigVideoView)
        }
    }

    override fun onDestroy() {
        ImController.removeListener(messageListener)
        roomInfo?.let { ImController.quitGroup(it.imGroupId) }
        LiveRoomManager.setCallback(roomCallback)
        LiveRoomManager.destroy()
        LiveRoomManager.roomInfo = null
        LiveRoomManager.liveViewModel = null
        super.onDestroy()
    }
}
