/*
 * Shows a centered popup whose bottom button displays the caller's desc text and, when tapped,
 * runs block and then calls q(); the close view only calls q() and never runs block.
 */
package com.lanvovo.dashi.live.room.ui.dialog

import android.content.Context
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.databinding.LiveRoomDashiConsultCardDialogBinding
import com.talvavan.base.ext.onClick
import com.lxj.xpopup.core.CenterPopupView

class DaShiConsultCardDialog(context: Context, val block: () -> Unit, val desc: String) :
        CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.live_room_dashi_consult_card_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = LiveRoomDashiConsultCardDialogBinding.bind(x)
        binding.bottom.onClick {
            block()
            q()
        }

        binding.bottom.text = desc

        binding.close.onClick {
            q()
        }
    }
}
