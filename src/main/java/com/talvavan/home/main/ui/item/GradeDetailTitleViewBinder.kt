/*
 * Binds a grade-detail section title. Its model carries the label in name and, in id, the drawable
 * resource shown to the left of the text.
 */
package com.talvavan.home.main.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.home.model.IdNameModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import kotterknife.bindView

class GradeDetailTitleViewBinder : BoundaryItemBinder<IdNameModel, GradeDetailTitleViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: IdNameModel) {
        holder.vTitle.text = itemModel.name
        val drawable = holder.getDrawable(itemModel.id)
        // setCompoundDrawables draws the drawable within its current bounds, so they are set to
        // its intrinsic size here. Without this the icon would have empty bounds and would not
        // appear.
        drawable.setBounds(0,0,drawable.intrinsicWidth, drawable.intrinsicHeight)
        holder.vTitle.setCompoundDrawables(drawable, null,null, null)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GradeDetailTitleViewBinder.ViewHolder {
        return ViewHolder(inflater.context, inflater.inflate(R.layout.home_grade_detail_title_item, parent, false))
    }

    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        /**
         * The view is looked up lazily on first access.
         */
        val vTitle by bindView<TextView>(R.id.title_tv)
    }
}
