/*
 * Renders a BaseTopRadiusModel entry by inflating the fixed top-radius layout without attaching it
 * to the parent. Binding reads nothing from the model, so every such row looks the same.
 */
package com.talvavan.teacherbase.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.teacherbase.R
import com.talvavan.teacherbase.model.BaseTopRadiusModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 头部填充item
 */
class TopRadiusItem  : BoundaryItemBinder<BaseTopRadiusModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.base_teacher_view_top_radius, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, model: BaseTopRadiusModel) {

    }
}
