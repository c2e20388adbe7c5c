package com.melterio.livesdk.view.live

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.item.ActivityItem
import com.melterio.livesdk.item.CeremonyItem
import com.melterio.livesdk.item.CourseItem
import com.melterio.livesdk.item.EnterTipItem
import com.melterio.livesdk.item.FollowItem
import com.melterio.livesdk.item.ImageItem
import com.melterio.livesdk.item.InviteRewardItem
import com.melterio.livesdk.item.OpenNotificationItem
import com.melterio.livesdk.item.RecommendGoodsItem
import com.melterio.livesdk.item.RecommendServerItem
import com.melterio.livesdk.item.RewardItem
import com.melterio.livesdk.item.ShareItem
import com.melterio.livesdk.item.SystemBroadcastItem
import com.melterio.livesdk.item.TextItem
import com.melterio.livesdk.item.WarningItem
import com.melterio.livesdk.model.im.IIMBaseModel
import com.melterio.livesdk.model.im.IMActivityModel
import com.melterio.livesdk.model.im.IMCeremonyModel
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.model.im.IMEnterTipModel
import com.melterio.livesdk.model.im.IMEnterWarningModel
import com.melterio.livesdk.model.im.IMFollowCardModel
import com.melterio.livesdk.model.im.IMGoodsModel
import com.melterio.livesdk.model.im.IMImageModel
import com.melterio.livesdk.model.im.IMRewardCardModel
import com.melterio.livesdk.model.im.IMServerCardModel
import com.melterio.livesdk.model.im.IMShareModel
import com.melterio.livesdk.model.im.IMSystemBroadcastModel
import com.melterio.livesdk.model.im.IMTextModel
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.model.im.OpenNotificationModel

/**
 * The live room's message list: each message type has its row, new messages go to the bottom and
 * the list follows them. Types without a row are not shown.
 */
class RoomMsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val items = ArrayList<Any>()
    private val msgAdapter = MultiTypeAdapter(items)

    init {
        layoutManager = LinearLayoutManager(context)
        val activity = context as FragmentActivity
        msgAdapter.register(IMTextModel::class.java, TextItem(activity))
        msgAdapter.register(IMImageModel::class.java, ImageItem(activity))
        msgAdapter.register(IMEnterTipModel::class.java, EnterTipItem(activity))
        msgAdapter.register(IMEnterWarningModel::class.java, WarningItem(activity))
        msgAdapter.register(IMUserRewardCoinModel::class.java, RewardItem(activity))
        msgAdapter.register(IMRewardCardModel::class.java, InviteRewardItem(activity))
        msgAdapter.register(IMClassModel::class.java, CourseItem(activity))
        msgAdapter.register(IMGoodsModel::class.java, RecommendGoodsItem(activity))
        msgAdapter.register(IMServerCardModel::class.java, RecommendServerItem(activity))
        msgAdapter.register(IMShareModel::class.java, ShareItem(activity))
        msgAdapter.register(IMActivityModel::class.java, ActivityItem(activity))
        msgAdapter.register(IMSystemBroadcastModel::class.java, SystemBroadcastItem(activity))
        msgAdapter.register(IMCeremonyModel::class.java, CeremonyItem(activity))
        msgAdapter.register(OpenNotificationModel::class.java, OpenNotificationItem(activity))
        msgAdapter.register(IMFollowCardModel::class.java, FollowItem(activity) {
            LiveRoomManager.roomInfo?.let { room ->
                LiveRoomManager.apiViewModel.follow(activity, room.hostInfo.uid) {}
            }
        })
        adapter = msgAdapter
    }

    /** The messages shown, oldest first. */
    val messages: List<Any>
        get() = items

    fun addMsg(msg: IIMBaseModel) {
        if (msgAdapter.types.firstIndexOf(msg.javaClass) < 0) {
            return
        }
        items.add(msg)
        msgAdapter.notifyItemInserted(items.size - 1)
        scrollToPosition(items.size - 1)
    }

    /** A paid seat connection ended: this user is no longer linked on the mic. */
    fun handlePaidConnect(activity: FragmentActivity) {
        LiveRoomManager.isLinkMic = false
        LiveRoomManager.isLinking = false
    }
}
