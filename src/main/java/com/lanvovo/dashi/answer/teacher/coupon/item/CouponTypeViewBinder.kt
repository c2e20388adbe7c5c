package com.lanvovo.dashi.answer.teacher.coupon.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import state.LabelCountHolder

/**
 * One coupon type of the type picker (its label); a tap hands the row to onPick.
 */
class CouponTypeViewBinder(private val onPick: (LabelCountHolder) -> Unit) : BoundaryItemBinder<LabelCountHolder, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.base_teacher_bottom_sheet_operation_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: LabelCountHolder) {
        holder.setText(R.id.name, item.name)
        holder.itemView.setClickAction { onPick(item) }
    }
}
