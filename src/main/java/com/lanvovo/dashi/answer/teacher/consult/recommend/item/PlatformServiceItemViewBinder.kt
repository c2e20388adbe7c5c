package com.lanvovo.dashi.answer.teacher.consult.recommend.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherPlatformServerItemBinding
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * One service package of a platform service category; the buy button hands it to onRecommend.
 */
class PlatformServiceItemViewBinder(private val onRecommend: (PlatformServiceModel.Service) -> Unit) :
    BoundaryItemBinder<PlatformServiceModel.Service, PlatformServiceItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherPlatformServerItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: PlatformServiceModel.Service) {
        holder.binding.serverTitle.text = item.name
        holder.binding.serverText.text = item.description.replace("\n", "")
        holder.binding.serverPrice.text = "￥${item.settle_price}"
        holder.binding.serverPriceOrigin.text = "￥${item.price}"
        holder.binding.serverExtra.text = item.intro
        holder.binding.tagIcon.loadImage(item.tag_icon)
        holder.binding.serverBuy.setClickAction { onRecommend(item) }
    }

    class ViewHolder(val binding: AnswerTeacherPlatformServerItemBinding) : RViewHolder(binding.root)
}
