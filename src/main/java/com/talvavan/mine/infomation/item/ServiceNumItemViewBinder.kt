/*
 * Binds a NumberModel to a row that shows its value inside a formatted text, with an edit button
 * that calls clickEdit. The button shows only when isCanEdit is true.
 */
package com.talvavan.mine.infomation.item

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.NumberModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

import kotterknife.bindView

class ServiceNumItemViewBinder(
    val clickEdit: () -> Unit
) :
    BoundaryItemBinder<NumberModel, ServiceNumItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: NumberModel) {
        val num = itemModel.value
        // The value is put into mine_service_num_text through the holder's getFormattedString. The
        // result then goes through Html.fromHtml, so HTML tags in that resource show as styling,
        // not as literal text.
        holder.vTitleTv.text =
            Html.fromHtml(
                holder.getFormattedString(
                    R.string.mine_service_num_text,
                    num
                )
            )
        holder.vEditTv.visibility = if (itemModel.isCanEdit) View.VISIBLE else View.GONE
        // clickEdit takes no argument, so the caller gets no reference to the bound model.
        holder.vEditTv.setClickAction { clickEdit() }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.context,
            inflater.inflate(R.layout.mine_service_num_item, parent, false)
        )
    }

    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {

        val vTitleTv: TextView by bindView(R.id.service_num_title)
        val vEditTv: TextView by bindView(R.id.service_num_edit)
    }

}
