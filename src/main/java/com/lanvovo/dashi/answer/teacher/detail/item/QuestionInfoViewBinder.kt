package com.lanvovo.dashi.answer.teacher.detail.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskQuestionInfoItemBinding
import com.lanvovo.dashi.answer.teacher.detail.model.AskModel
import com.talvavan.service.order.ImageInfoModel
import com.talvavan.service.order.ImageInfoViewBinder
import com.talvavan.service.order.TarotImgModel
import com.talvavan.teacherbase.ext.loadImageDefault
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The question itself: who asked, the price, the text and its pictures (or tarot cards). A tap on
 * the avatar reports the asker's id.
 */
class QuestionInfoViewBinder(
    private val activity: Activity,
    private val avatarClick: (String) -> Unit
) : BoundaryItemBinder<AskModel, QuestionInfoViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherAskQuestionInfoItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: AskModel) {
        val binding = holder.binding
        val user = item.user
        binding.nickname.text = user?.nickname
        binding.avatar.loadImageDefault(user?.avatar)
        binding.answerLevelIv.loadImageDefault(user?.askLevelImg)
        binding.avatar.setOnClickListener { user?.id?.let(avatarClick) }
        binding.serviceAmount.text = item.askMoney
        binding.askContent.text = item.ask
        binding.daRIconIv.visibility = if (item.sort == 1) View.VISIBLE else View.GONE
        binding.tvCountDownTime.visibility = View.GONE
        binding.tvDeleteContent.visibility = if (item.isDelete() == 1) View.VISIBLE else View.GONE
        binding.webLayout.visibility = View.GONE
        val images = item.imageInfo ?: emptyList()
        binding.imageList.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        if (images.isNotEmpty()) {
            binding.imageList.layoutManager = GridLayoutManager(activity, 4)
            binding.imageList.adapter = MultiTypeAdapter(images).apply {
                register(ImageInfoModel::class.java, ImageInfoViewBinder(activity, images))
            }
        }
        val tarots = item.tarotImgList ?: emptyList()
        binding.tarotImageList.visibility = if (tarots.isEmpty()) View.GONE else View.VISIBLE
        if (tarots.isNotEmpty()) {
            binding.tarotImageList.layoutManager = GridLayoutManager(activity, 3)
            binding.tarotImageList.adapter = MultiTypeAdapter(tarots).apply {
                register(TarotImgModel::class.java, TarotImgInfoViewBinder(activity, tarots))
            }
        }
    }

    class ViewHolder(val binding: AnswerTeacherAskQuestionInfoItemBinding) : RViewHolder(binding.root)
}
