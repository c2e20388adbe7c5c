package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.home.R
import com.talvavan.home.model.GradeDetailItemModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 扣分明细项：涉及的用户和分值
 */
class TodayScoreRecordDetailNewViewBinder : BoundaryItemBinder<GradeDetailItemModel.DetailModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.context, inflater.inflate(R.layout.home_score_detail_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: GradeDetailItemModel.DetailModel) {
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_score, holder.getFormattedString(if (item.action == 1) R.string.home_add_score else R.string.home_min_score, item.score))
    }
}
