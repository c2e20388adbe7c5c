/*
 * Binds a QualificationsTitleModel to a section header that shows its title and an add button. The
 * button shows only when the model allows editing. A tap passes the model's type to clickAdd, so
 * one binder instance can head several sections and the caller tells them apart by that number.
 */
package com.talvavan.mine.infomation.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.QualificationsTitleModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

import kotterknife.bindView

class QualificationsTitleViewBinder(
    val clickAdd: (Int) -> Unit
) :
    BoundaryItemBinder<QualificationsTitleModel, QualificationsTitleViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: QualificationsTitleModel) {
        holder.vTitleTv.text = itemModel.title
        val vAdd = holder.vAddTv
        vAdd.visibility = if (itemModel.isCanEdit) View.VISIBLE else View.GONE
        vAdd.setClickAction {
            // itemModel is captured at bind time, so a recycled holder reports the type of the
            // item it was last bound to.
            clickAdd(itemModel.type)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.context,
            inflater.inflate(R.layout.mine_qualification_title_item, parent, false)
        )
    }

    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {

        val vTitleTv: TextView by bindView(R.id.qualification_title)
        val vAddTv: TextView by bindView(R.id.qualification_add)
    }

}
