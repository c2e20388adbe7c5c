package com.lanvovo.dashi.live.room.ui.dialog

import android.content.Context
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.databinding.LiveRoomAddSeatUpTimeLayoutBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 增加上麦时间：用分钟数控件选择分钟数（5~60），确认后交给 block
 */
class AddSeatUpTimeDialog(context: Context, private val block: (Int) -> Unit) : BottomPopupView(context) {

    private var minutes = 5

    override fun getImplLayoutId(): Int = R.layout.live_room_add_seat_up_time_layout

    override fun onCreate() {
        super.onCreate()
        val binding = LiveRoomAddSeatUpTimeLayoutBinding.bind(popupImplView)
        binding.minuteView.setCountListener { minutes = it }
        binding.minuteView.setCount(minutes)
        binding.close.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            dismiss()
            block(minutes)
        }
    }
}
