package com.talvavan.order.main.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderListItemBinding
import com.talvavan.order.databinding.OrderListQuestionExpiredChildContentItemBinding
import com.talvavan.order.databinding.OrderListQuestionHasAnswerChildContentItemBinding
import com.talvavan.order.databinding.OrderListQuestionRejectChildContentItemBinding
import com.talvavan.order.model.OrderListModel
import com.talvavan.service.base.enums.OrderType
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.loadLevel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 问答订单列表的一行：提问人、问题，以及按订单状态（已回答、已过期、已拒绝）展开的金额明细。
 */
class OrderListViewBinder(val onItemClick: (OrderListModel.ListModel) -> Unit) :
    BoundaryItemBinder<OrderListModel.ListModel, OrderListViewBinder.ViewHolder>() {

    private val userService by lazy(OrderListViewBinderUserServiceProvider)

    inner class ViewHolder(val binding: OrderListItemBinding) : RViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(OrderListItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, model: OrderListModel.ListModel) {
        val binding = holder.binding
        binding.avatar.loadAvatar(model.askAvatar)
        binding.levelIv.loadLevel(model.askLevelImg, 0)
        binding.nickname.text = model.askNickname
        binding.askContent.text = model.ask
        binding.serviceType.text = model.serviceName
        binding.priorityIv.visibility = if (model.isPriority) View.VISIBLE else View.GONE
        binding.deleteContent.visibility = if (model.isDelete() == 1) View.VISIBLE else View.GONE
        bindDetail(holder, model)
        binding.avatar.setClickAction { userService.openUserInfo(model.askUid) }
        holder.itemView.setClickAction(OrderListViewBinderOnBindViewHolderClick(model, this, model))
    }

    /**
     * The amounts under the question depend on its state; other states show none.
     */
    private fun bindDetail(holder: ViewHolder, model: OrderListModel.ListModel) {
        val container = holder.binding.flContainer
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        val downTime = holder.getFormattedString(R.string.order_user_down_order_time, model.askTime ?: "")
        val pricing = holder.getFormattedString(R.string.order_serivce_pricing, model.askMoney ?: "")
        when (model.askStatus) {
            OrderType.HAS_ANSWER.code -> OrderListQuestionHasAnswerChildContentItemBinding.inflate(inflater, container, true).apply {
                this.downTime.text = downTime
                servicePrice.text = pricing
                discountAmount.text = holder.getFormattedString(R.string.order_discount_amount, model.discountAmount ?: "0")
                closingAmount.text = holder.getFormattedString(R.string.order_closing_amount, model.settlePrice ?: "")
                proportion.text = holder.getFormattedString(R.string.order_proportion, model.settleComission ?: "")
                divideIntoAmount.text = holder.getFormattedString(R.string.order_divide_into_amount, model.dividedAmount ?: "")
                comment.text = holder.getString(if (model.isEvaluate == 1) R.string.order_has_evaluate else R.string.order_no_evaluate)
            }
            OrderType.EXPIRED.code -> OrderListQuestionExpiredChildContentItemBinding.inflate(inflater, container, true).apply {
                this.downTime.text = downTime
                servicePricing.text = pricing
            }
            OrderType.REJECTED.code -> OrderListQuestionRejectChildContentItemBinding.inflate(inflater, container, true).apply {
                this.downTime.text = downTime
                servicePricing.text = pricing
                rejectReason.text = model.status ?: ""
            }
        }
        container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
    }
}
