/*
 * Binds one recently consulted entry to a row that shows its avatar and nickname. Taps on the row
 * go to the block passed in at construction.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.recommend.model.FreeConsultModel
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.view.LImageView
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class ConsultRecentlyViewBinder(private val block: (FreeConsultModel.ListModel) -> Unit) : BoundaryItemBinder<FreeConsultModel.ListModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        // attachToRoot is false so that the adapter, not the inflater, adds the row to parent,
        // while parent still supplies the layout params.
        return RViewHolder(
                inflater.inflate(R.layout.answer_consult_recently_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: FreeConsultModel.ListModel) {
        val avatar: LImageView = holder.getView(R.id.iv_avatar)
        val name: TextView = holder.getView(R.id.tv_nickname)

        loadImage(item.avatar, avatar)
        name.text = item.nickname
        // The handler is set again on every bind, so a recycled row reports the item it now shows,
        // not the one it held before.
        holder.itemView.setOnClickHandler { block(item) }
    }
}
