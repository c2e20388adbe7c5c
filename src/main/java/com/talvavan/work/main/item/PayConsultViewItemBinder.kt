/*
 * Binds each paid-service entry into a row showing its name and a price line, and routes every row
 * tap to the one constructor callback. onCreateViewHolder stores the inflater's context in
 * mContext, which onBindViewHolder reads for colors, so binding must follow creation.
 */
package com.talvavan.work.main.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R

class PayConsultViewItemBinder(private val clickItemBlock: () -> Unit) : BoundaryItemBinder<PayConsultModel.ListModel.ServicesBean, PayConsultViewItemBinder.ViewHolder>() {

    /**
     * Set only in onCreateViewHolder; reading it before then throws.
     */
    lateinit var mContext: Context

    override fun onBindViewHolder(holder: ViewHolder, item: PayConsultModel.ListModel.ServicesBean) {
        holder.vTvName.text = item.name
        // The price line joins the orderPrice() label and settlePrice with a full-width colon and
        // a yuan sign.
        holder.vTvPrice.text = "${item.orderPrice()}：￥${item.settlePrice}"
        holder.vTvName.setTextColor(mContext.resources.getColor(R.color.base_txt_color_normal))
        holder.vTvPrice.setTextColor(mContext.resources.getColor(R.color.base_teacher_color_accent))
        holder.itemView.setClickAction {
            // The callback receives no item or position, so every row triggers the same action.
            clickItemBlock.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        mContext = inflater.context
        return ViewHolder(inflater.context, inflater.inflate(R.layout.work_pay_consult_child_item, parent, false))
    }

    class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        val vTvName: TextView = getView(R.id.tv_name)
        val vTvPrice: TextView = getView(R.id.tv_price)
    }
}
