/*
 * Binds one fans-group list row: each FansGroupItemModel puts its title in R.id.group and its
 * cover in R.id.group_icon, and a tap on the row passes that same model to the clickListener given
 * by the caller.
 */
package com.lanvovo.dashi.ucenter.dynamic.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.RouterItemBinder
import com.lanvovo.dashi.association_enter.model.FansGroupItemModel
import com.lanvovo.dashi.ucenter.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import mmc.image.ImageLoader2

/**
 * activity is used only as the context for loading the cover image.
 */
class DynamicShareViewBinder(private val activity: Activity, private val clickListener: (FansGroupItemModel) -> Unit) :
    RouterItemBinder<FansGroupItemModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: FansGroupItemModel) {
        holder.setText(R.id.group, item.title)
        // -1: no placeholder image
        ImageLoader2.getInstance().displayImage(activity, item.cover, (holder.getView(R.id.group_icon) as ImageView), -1)

        holder.itemView.setOnClickHandler {
            clickListener(item)
        }
    }

    /**
     * attachToRoot is false so that the list's parent adds the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.topic_dynamic_group_item, parent, false))
    }
}
