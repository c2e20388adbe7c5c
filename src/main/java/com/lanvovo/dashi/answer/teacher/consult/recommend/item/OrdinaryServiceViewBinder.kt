package com.lanvovo.dashi.answer.teacher.consult.recommend.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherRecommendServerItemBinding
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * One of the teacher's ordinary services (name, description, price, orders); the recommend button
 * hands it to onRecommend.
 */
class OrdinaryServiceViewBinder(private val onRecommend: (ServiceModel.Ordinary) -> Unit) :
    BoundaryItemBinder<ServiceModel.Ordinary, OrdinaryServiceViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherRecommendServerItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ServiceModel.Ordinary) {
        holder.binding.serverTitle.text = item.name
        holder.binding.serverText.text = item.description
        holder.binding.serverPrice.text = "￥${item.price}"
        holder.binding.serverExtra.text = item.order_number
        holder.binding.serverBuy.setClickAction { onRecommend(item) }
    }

    class ViewHolder(val binding: AnswerTeacherRecommendServerItemBinding) : RViewHolder(binding.root)
}
