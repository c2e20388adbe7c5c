/*
 * Binds one OperationItem to a list row with its icon left of the title, a click that forwards the
 * item to clickBlock, a divider that is hidden on the last row and a single-dot badge. The inner
 * ViewHolder looks up its three views once at creation, so each bind only sets values on them.
 */
package com.talvavan.mine.main.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.teacherbase.ext.hide
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.setLeftDrawable
import com.talvavan.teacherbase.ext.show
import com.talvavan.teacherbase.view.dot.DotContainer
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.tab.model.DotStyle
import model.OperationItem

class OperationViewBinder(private val clickBlock: (OperationItem) -> Unit) :
    BoundaryItemBinder<OperationItem, OperationViewBinder.ViewHolder>() {

    inner class ViewHolder(context: Context, itemView: View) :
        RViewHolder(context, itemView) {
        val vOperationName: TextView = findViewById(R.id.operation_name) as TextView
        val vDivider: View = findViewById(R.id.divider)
        val vDotContainer: DotContainer = findViewById(R.id.dot_container) as DotContainer
    }

    override fun onBindViewHolder(holder: ViewHolder, itemModel: OperationItem) {
        // Resources.getDrawable throws if iconRes is not a valid drawable id.
        val leftTopDrawable = holder.resources2.getDrawable(itemModel.iconRes)
        holder.vOperationName.setLeftDrawable(leftTopDrawable)

        holder.vOperationName.text = itemModel.title

        // The listener is replaced on each bind, so a recycled row calls back with its current
        // item and not an earlier one.
        holder.itemView.setClickAction { clickBlock(itemModel) }

        // Both branches set the divider because a recycled holder may keep the state of the
        // previous item.
        if (isLastItem(itemModel)) {
            holder.vDivider.hide()
        } else {
            holder.vDivider.show()
        }
        val dotContainer = holder.vDotContainer
        dotContainer.setStyle(DotStyle.SINGLE_DOT)
        // badgeCount is passed as its decimal string, for example 3 becomes "3", and it is set on
        // every bind so no row keeps an old badge.
        dotContainer.setContent(itemModel.badgeCount.toString())
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = inflater.context
        // attachToRoot is false because RecyclerView attaches the row itself.
        val rootView: View = inflater.inflate(R.layout.mine_main_operation_item, parent, false)
        return ViewHolder(context, rootView)
    }


}
