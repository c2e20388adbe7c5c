package com.melterio.livesdk.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.databinding.LiveSdkWaitSeatListDialogBinding
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.item.SeatListItem
import com.melterio.livesdk.model.im.IMOutSitModel
import com.melterio.livesdk.model.im.IMSeatListModel

/**
 * The seat queue: who is connected and who waits. A queued user (isAnchor false) can leave the
 * queue from here.
 */
class WaitSeatListDialog(
    private val activity: FragmentActivity,
    private val seatList: IMSeatListModel,
    private val isAnchor: Boolean = true
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.live_sdk_wait_seat_list_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = LiveSdkWaitSeatListDialogBinding.bind(popupImplView)
        binding.titleTv.text = context.getString(R.string.live_be_queuing_count, seatList.listCount.toString())
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = MultiTypeAdapter(seatList.list).apply {
            register(IMOutSitModel::class.java, SeatListItem(seatList.sitUserList))
        }
        if (isAnchor) {
            binding.upSeatTv.visibility = View.GONE
        } else {
            binding.upSeatTv.setOnClick {
                val room = LiveRoomManager.roomInfo ?: return@setOnClick
                LiveRoomManager.apiViewModel.removeSeat(room.id, room.liveId, seatList.seatApplyId, true) {
                    dismiss()
                }
            }
        }
    }
}
