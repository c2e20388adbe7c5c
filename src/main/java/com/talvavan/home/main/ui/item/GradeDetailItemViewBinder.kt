package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.home.R
import com.talvavan.home.model.GradeDetailItemModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 每日任务/积分项：说明、分值（action 1 为加分）和完成状态（status 1 为已完成）
 */
class GradeDetailItemViewBinder : BoundaryItemBinder<GradeDetailItemModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.context, inflater.inflate(R.layout.home_grade_detail_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: GradeDetailItemModel) {
        holder.setText(R.id.tv_title, item.describe)
        holder.setText(R.id.tv_score, holder.getFormattedString(if (item.action == 1) R.string.home_add_score else R.string.home_min_score, item.score))
        holder.setText(R.id.tv_status, holder.getString(if (item.status == 1) R.string.home_task_done else R.string.home_task_todo))
    }
}
