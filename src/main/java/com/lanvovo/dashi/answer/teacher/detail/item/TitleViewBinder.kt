package com.lanvovo.dashi.answer.teacher.detail.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.list.title.TitleModel

/**
 * A section title of the detail list.
 */
class TitleViewBinder : BoundaryItemBinder<TitleModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.base_title_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: TitleModel) {
        holder.setText(R.id.tv_title, item.title)
    }
}
