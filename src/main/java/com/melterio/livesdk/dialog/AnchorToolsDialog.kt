package com.melterio.livesdk.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.melterio.livesdk.R
import com.melterio.livesdk.constant.ToolTypeEnum
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.item.AnchorToolsItem
import com.melterio.livesdk.model.ToolsModel

/**
 * The anchor's tool panel: the basic switches (mic, and camera ones in a video live) and the
 * room's tools (pictures, reward card, mute all, room management).
 */
class AnchorToolsDialog(
    private val activity: FragmentActivity,
    private val videoView: TXCloudVideoView
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_dialog_anchor_tools

    override fun onCreate() {
        super.onCreate()
        val basic = arrayListOf(ToolsModel(ToolTypeEnum.MIC))
        if (LiveRoomManager.roomInfo?.isVideoLive == true) {
            basic.add(ToolsModel(ToolTypeEnum.CAMERA))
            basic.add(ToolsModel(ToolTypeEnum.CHANGE_CAMERA))
        }
        val forbidType = LiveRoomManager.roomInfo?.forbidType ?: "off"
        val live = arrayListOf(
            ToolsModel(ToolTypeEnum.CHOOSE_GALLERY),
            ToolsModel(ToolTypeEnum.TAKE_CAMERA),
            ToolsModel(ToolTypeEnum.INVITE_REWARD),
            ToolsModel(ToolTypeEnum.SET_FORBID_TYPE, forbidType),
            ToolsModel(ToolTypeEnum.LIVE_MANAGE)
        )
        bind(findViewById(R.id.rvBasicTools), basic)
        bind(findViewById(R.id.rvLiveTools), live)
    }

    private fun bind(recyclerView: RecyclerView, tools: List<ToolsModel>) {
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = MultiTypeAdapter(tools).apply {
            register(ToolsModel::class.java, AnchorToolsItem(activity, videoView) { dismiss() })
        }
    }

    companion object {
        fun show(activity: FragmentActivity, videoView: TXCloudVideoView) {
            XPopup.Builder(activity).asCustom(AnchorToolsDialog(activity, videoView)).show()
        }
    }
}
