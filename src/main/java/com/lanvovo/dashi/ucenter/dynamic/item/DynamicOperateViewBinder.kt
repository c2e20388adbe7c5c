/*
 * Renders an OperateActionModel as a labelled icon cell and reports taps to a caller-supplied
 * callback. Binding sets the label from the item's name through the holder's getString and puts
 * its res as the top drawable. A tap anywhere on the cell passes that item to the lambda given to
 * the constructor.
 */
package com.lanvovo.dashi.ucenter.dynamic.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lanvovo.dashi.topic.model.OperateActionModel
import com.lanvovo.dashi.ucenter.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.utils.BadgeViewUtils

import app.ui.RouterItemBinder

class DynamicOperateViewBinder(private val clickListener: (OperateActionModel) -> Unit) : RouterItemBinder<OperateActionModel, DynamicOperateViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder = ViewHolder(inflater.inflate(R.layout.topic_dynamic_share_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: OperateActionModel) {
        holder.platform.text = holder.getString(item.name)
        BadgeViewUtils.setDrawableTop(holder.platform, item.res)
        // The handler captures the item of this bind call. The callback therefore receives the
        // model last bound to this cell.
        holder.itemView.setOnClickHandler {
            clickListener.invoke(item)
        }
    }

    inner class ViewHolder(view: View) : RViewHolder(view) {

        val platform: TextView = getView(R.id.platform)
    }
}
