package com.melterio.livesdk.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.item.OnlineUserItem
import com.melterio.livesdk.model.OnlineUserModel
import com.melterio.livesdk.model.im.IMRoomInfoModel

/**
 * The room's online members; the anchor can invite those who may be invited to a call.
 */
class OnlineUserListDialog(
    private val activity: FragmentActivity,
    private val roomInfo: IMRoomInfoModel
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_dialog_online_user_list

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.rvOnlineList)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        LiveRoomManager.apiViewModel.getOnlineUserList(roomInfo.id, roomInfo.liveId) {
            val data = it.data ?: return@getOnlineUserList
            findViewById<TextView>(R.id.tvOnlineCount).text =
                context.getString(R.string.live_online_count, (data.pager?.totalCount ?: data.list.size).toString())
            recyclerView.adapter = MultiTypeAdapter(data.list).apply {
                register(OnlineUserModel::class.java, OnlineUserItem { uid ->
                    LiveRoomManager.apiViewModel.inviteUserCall(roomInfo.id, uid) { result ->
                        if (result.isSuccess) {
                            LiveSdk.liveSdkInterface.showToast(context.getString(R.string.live_sdk_invite_success))
                        }
                    }
                })
            }
        }
    }

    companion object {
        fun show(activity: FragmentActivity, roomInfo: IMRoomInfoModel) {
            XPopup.Builder(activity).asCustom(OnlineUserListDialog(activity, roomInfo)).show()
        }
    }
}
