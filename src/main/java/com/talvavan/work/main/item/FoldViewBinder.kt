/*
 * Binds a fold row that only sets its text size and forwards every tap to the constructor
 * callback, which receives no item data.
 */
package com.talvavan.work.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.FoldModel

class FoldViewBinder(private val click: () -> Unit) : BoundaryItemBinder<FoldModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.work_fold_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: FoldModel) {
        // The size is 15 sp times the stored scale, so a scale of 2 gives 30 sp. It is set again
        // on each bind.
        holder.findViewById<TextView>(R.id.tvFold).textSize = TeacherPrefs.getTextSizeScale().toFloat() * 15f
        holder.itemView.setClickAction {
            click.invoke()
        }
    }
}
