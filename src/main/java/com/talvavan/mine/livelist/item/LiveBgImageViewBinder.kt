/*
 * Shows one background image as a list tile that marks selection in two ways: the frame's selected
 * state and a label that appears only for the selected item. Each bind reloads the image from
 * item.image and sends clicks to block with that item. What selecting means is left to the caller.
 */
package com.talvavan.mine.livelist.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.RouterItemBinder
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.mine.databinding.MineLiveBgImageItemBinding
import com.talvavan.mine.livelist.model.LiveBackgroundModel

class LiveBgImageViewBinder(val block: (LiveBackgroundModel.LiveBackgroundImage) -> Unit) : RouterItemBinder<LiveBackgroundModel.LiveBackgroundImage, LiveBgImageViewBinder.ViewHolder>() {

    class ViewHolder(val binding: MineLiveBgImageItemBinding) : RViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(MineLiveBgImageItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveBackgroundModel.LiveBackgroundImage) {
        holder.binding.frame.isSelected = item.isSelected
        // GONE rather than INVISIBLE takes the label out of layout when the item is not selected,
        // so it uses no space.
        holder.binding.tvSelected.visibility = if (item.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        loadImage(item.image, holder.binding.ivBgImage)
        // This binder never changes isSelected itself; the frame and label change only after the
        // caller updates the model and the row is bound again.
        holder.itemView.setOnClickHandler { block.invoke(item) }
    }
}
