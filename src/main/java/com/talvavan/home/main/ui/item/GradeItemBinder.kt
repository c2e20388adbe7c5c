/*
 * Shows one GradeModel as a list row. onCreateViewHolder inflates home_grade_item, and
 * onBindViewHolder hands the model's gradeInfoModel to that row's GradeView.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.home.R
import com.talvavan.home.model.GradeModel
import com.talvavan.teacherbase.view.GradeView
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 等级列表项
 */
class GradeItemBinder : BoundaryItemBinder<GradeModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: GradeModel) {
        // When gradeInfoModel is null, the GradeView is not touched and keeps whatever it already
        // showed.
        item.gradeInfoModel?.apply {
            (holder.getView(R.id.gradeView) as GradeView).setGrade(this)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        // The row is inflated with attachToRoot false because the list adds the view to its parent
        // itself.
        return RViewHolder(
            inflater.context, inflater.inflate(
                R.layout.home_grade_item, parent, false
            )
        )
    }

}
