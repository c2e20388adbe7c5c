/*
 * Shows one service-creation record per list row: the service name, the price prefixed with a yuan
 * sign, the creation time and a review-state label. The label's text and colour are chosen from
 * the record's numeric status.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.RouterItemBinder
import com.lanvovo.dashi.answer.teacher.consult.model.CreateServiceRecordModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerCreateServiceRecordItemBinding
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils
import com.talvavan.teacherbase.view.list.RViewHolder

class CreateServiceRecordViewBinder : RouterItemBinder<CreateServiceRecordModel, CreateServiceRecordViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = AnswerCreateServiceRecordItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CreateServiceRecordModel) {
        holder.binding.serviceNameText.text = item.name
        // The price goes through NumberFormatUtils.formatFloat before the currency sign is
        // prepended.
        holder.binding.priceText.text = "￥" + NumberFormatUtils.formatFloat(item.price)
        holder.binding.createTimeText.text = item.createdAt
        holder.binding.auditStateText.let {
            // Status codes 0, 1 and 2 each set their own colour and label. Any other value only
            // clears the text, so the colour set by an earlier bind of a recycled view stays in
            // place.
            when (item.status) {
                0 -> {
                    it.setTextColor(Color.parseColor("#FC363C"))
                    it.text = "审核不通过"
                }
                1 -> {
                    it.setTextColor(Color.parseColor("#666666"))
                    it.text = "审核中"
                }
                2 -> {
                    it.setTextColor(Color.parseColor("#3EB16E"))
                    it.text = "审核通过"
                }
                else -> {
                    it.text = ""
                }
            }
        }
    }


    class ViewHolder(
            val binding: AnswerCreateServiceRecordItemBinding
    ) : RViewHolder(binding.root)
}
