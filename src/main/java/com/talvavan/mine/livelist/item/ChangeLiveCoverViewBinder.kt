/*
 * Shows one cover material as a selectable list tile. Each bind loads the item's imageUrl into the
 * background image and sets the title. It also sets the container's selected state and passes the
 * item to block on click. The caller supplies block when it creates the binder, and the binder
 * holds no other state.
 */
package com.talvavan.mine.livelist.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.RouterItemBinder
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.mine.databinding.MineLiveCoverBackgroundItemBinding
import com.talvavan.mine.livelist.model.LiveCoverMaterialModel

class ChangeLiveCoverViewBinder(val block: (LiveCoverMaterialModel) -> Unit) : RouterItemBinder<LiveCoverMaterialModel, ChangeLiveCoverViewBinder.ViewHolder>() {

    class ViewHolder(val binding: MineLiveCoverBackgroundItemBinding) : RViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(MineLiveCoverBackgroundItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveCoverMaterialModel) {
        // The third argument -1 is passed through to loadImage, which decides what it means.
        loadImage(item.imageUrl, holder.binding.ivBackground, -1)
        holder.binding.apply {
            tvBackgroundName.text = item.title
            // The container's selected state drives the highlight and is reset on every bind, so
            // recycled tiles always match their current item.
            flBackgroundContainer.isSelected = item.isSelected
        }
        holder.itemView.setOnClickHandler { block.invoke(item) }
    }
}
