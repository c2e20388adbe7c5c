/*
 * List item binder for a customer's two order-type tabs, question and consult. Each tab is shown
 * only when it has orders, and the selected tab comes from the model's curSelect. A tap writes the
 * chosen OrderTypeEnum code back into the model and reports it through clickType. The binder does
 * not restyle the tabs itself, so the highlight changes only when the item is bound again.
 */
package com.talvavan.user.detail.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.service.order.OrderTypeEnum
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.user.R
import com.talvavan.user.detail.model.CustomerOrderNumModel

/**
 * 客户详情的订单类型选择器，区分提问订单与咨询订单
 */
class CustomerOrderTypeViewBinder(private val clickType: (Int) -> Unit) :
    BoundaryItemBinder<CustomerOrderNumModel, CustomerOrderTypeViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = inflater.context
        val root = inflater.inflate(R.layout.user_customer_order_type_layout, parent, false)
        return ViewHolder(context, root)
    }

    override fun onBindViewHolder(holder: ViewHolder, itemModel: CustomerOrderNumModel) {
        // Question and fast counts are summed, so questionCount 0 with fastCount 2 still shows the
        // question tab.
        holder.vQuestionTv.visibility =
            if (itemModel.questionCount + itemModel.fastCount > 0) View.VISIBLE else View.GONE
        holder.vConsultTv.visibility = if (itemModel.consultCount > 0) View.VISIBLE else View.GONE
        holder.vQuestionTv.text = holder.getString2(R.string.user_customer_question_order)
        holder.vConsultTv.text = holder.getString2(R.string.user_customer_consult_order)
        // Any value other than the consult code, including an unset or unknown one, selects the
        // question tab. Exactly one tab is always marked selected.
        when (itemModel.curSelect) {
            OrderTypeEnum.CONSULT_ORDER.code -> {
                holder.vQuestionTv.isSelected = false
                holder.vConsultTv.isSelected = true
            }
            else -> {
                holder.vQuestionTv.isSelected = true
                holder.vConsultTv.isSelected = false
            }
        }

        holder.vQuestionTv.setClickAction {
            // The model is updated before the callback, so a rebind triggered by clickType already
            // sees the new selection.
            itemModel.curSelect = OrderTypeEnum.QUESTION_ORDER_FAST_ORDER.code
            clickType(OrderTypeEnum.QUESTION_ORDER_FAST_ORDER.code)
        }

        holder.vConsultTv.setClickAction {
            itemModel.curSelect = OrderTypeEnum.CONSULT_ORDER.code
            clickType(OrderTypeEnum.CONSULT_ORDER.code)
        }
    }

    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        /**
         * Both views are looked up once per holder, and the casts require these ids to be
         * TextViews in the layout.
         */
        val vQuestionTv: TextView = getView(R.id.question_order) as TextView
        val vConsultTv: TextView = getView(R.id.consult_order) as TextView
    }

}
