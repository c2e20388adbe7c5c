/*
 * Binds one flow-source row in a list: the row layout is wrapped in an RViewHolder, and each bind
 * writes the model's source name, flow count and percentage into three text views.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.home.R
import com.talvavan.home.model.FlowSource
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 流量来源
 */
class FlowSourceViewBinder : BoundaryItemBinder<FlowSource, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return inflater.inflate(R.layout.home_flow_source_data_item, parent, false)
            .run { RViewHolder(this) }
    }

    override fun onBindViewHolder(holder: RViewHolder, model: FlowSource) {
        holder.setText2(R.id.nameTv, model.source)
        holder.setText2(R.id.numTv, model.flow)
        // The percentage is shown as given with a percent sign appended, so a value of 12 renders
        // as 12%.
        holder.setText2(R.id.percentageTv, model.percentage.toString() + "%")
    }
}
