package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.ViewGroup
import answer.model.OrderInfoModel
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherOrderDetailInfoItemBinding
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * The order of a question: its service type, time, price, discount, settlement and commission,
 * and whether the client has evaluated it.
 */
class OrderInfoViewBinder : BoundaryItemBinder<OrderInfoModel, OrderInfoViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(AnswerTeacherOrderDetailInfoItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: OrderInfoModel) {
        val binding = holder.binding
        val context = binding.root.context
        binding.serviceType.text = item.serviceType
        binding.orderTime.text = item.orderDownTime.toLongOrNull()?.let {
            TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", it * 1000L)
        } ?: item.orderDownTime
        binding.servicePricing.text = context.getString(R.string.answer_order_money, item.askMoney)
        binding.discountAmount.text = context.getString(R.string.answer_order_money, item.discountAmount)
        binding.closingAmount.text = context.getString(R.string.answer_order_money, item.settlePrice)
        binding.proportion.text = item.settleComission
        binding.dividedAmount.text = context.getString(R.string.answer_order_money, item.dividedAmount)
        binding.evaluated.text = context.getString(
            if (item.isEvaluate == 1) R.string.answer_order_evaluated else R.string.answer_order_not_evaluated
        )
    }

    class ViewHolder(val binding: AnswerTeacherOrderDetailInfoItemBinding) : RViewHolder(binding.root)
}
