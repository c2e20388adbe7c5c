package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.model.ChatOrderInfoModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerChatOrderBottomDialogBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.talvavan.teacherbase.ext.loadImage

/**
 * The client's order in the consulting room: its title and up to three tarot cards.
 */
class ChatOderBottomDialog(context: Context, private val model: ChatOrderInfoModel) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.answer_chat_order_bottom_dialog

    override fun onCreate() {
        super.onCreate()
        val binding = AnswerChatOrderBottomDialogBinding.bind(popupImplView)
        binding.orderTitleTv.text = model.title
        val images = listOf(binding.tarotIv1, binding.tarotIv2, binding.tarotIv3)
        val names = listOf(binding.tarotTv1, binding.tarotTv2, binding.tarotTv3)
        for (i in images.indices) {
            val tarot = model.tarotList.getOrNull(i)
            images[i].visibility = if (tarot == null) View.GONE else View.VISIBLE
            names[i].visibility = images[i].visibility
            tarot?.let {
                images[i].loadImage(it.image)
                names[i].text = it.name
            }
        }
    }

    companion object {
        fun show(activity: FragmentActivity, model: ChatOrderInfoModel) {
            XPopup.Builder(activity).asCustom(ChatOderBottomDialog(activity, model)).show()
        }
    }
}
