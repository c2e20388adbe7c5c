package com.lanvovo.dashi.live.room.ui.dialog.pk

import android.content.Context
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.databinding.LiveDialogPkVictoryBinding
import com.talvavan.base.ext.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The host's PK victory message (the end message's pop tip).
 */
class PKVictoryDialog(context: Context, private val content: String) : CenterPopupView(context) {

    companion object {
        @JvmStatic
        fun show(context: Context, content: String) {
            XPopup.Builder(context).asCustom(PKVictoryDialog(context, content)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.live_dialog_pk_victory

    override fun onCreate() {
        super.onCreate()
        val binding = LiveDialogPkVictoryBinding.bind(popupImplView)
        binding.tvContent.text = content
        binding.ivClose.onClick { dismiss() }
    }
}
