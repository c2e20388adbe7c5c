/*
 * Binds a row showing the total number of records from a TotalCountModel, inflating
 * order_list_question_total_number_item for each holder.
 */
package com.talvavan.order.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.order.R
import com.talvavan.order.model.TotalCountModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class TotalCountBinder : BoundaryItemBinder<TotalCountModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val itemView = inflater.inflate(R.layout.order_list_question_total_number_item, parent, false)
        return RViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RViewHolder, model: TotalCountModel) {
        // The count is followed by a records suffix, so 42 gives "42条记录" and zero gives "0条记录".
        holder.setText(R.id.work_tv_total_number,  "${model.totalCount}条记录")
    }
}
