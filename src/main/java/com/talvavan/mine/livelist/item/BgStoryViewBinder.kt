/*
 * Turns a LiveBackgroundText into a list row. Each holder's view is inflated once and then reused.
 * Every bind copies the item's text and selection flag onto the row and sends row clicks back to
 * the caller's lambda.
 */
package com.talvavan.mine.livelist.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.RouterItemBinder
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.mine.databinding.MineBgStoryItemBinding
import com.talvavan.mine.livelist.model.LiveBackgroundModel

/**
 * Binds one story-text row; the row shows item.text, and clicks go to block with the bound item.
 */
class BgStoryViewBinder(val block: (LiveBackgroundModel.LiveBackgroundText) -> Unit) : RouterItemBinder<LiveBackgroundModel.LiveBackgroundText, BgStoryViewBinder.ViewHolder>() {

    /**
     * Keeps the generated view binding, so binds reach the row's views without looking them up
     * again.
     */
    class ViewHolder(val binding: MineBgStoryItemBinding) : RViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * Passing false leaves attaching the row to the list; the parent only supplies the layout
         * params.
         */
        return ViewHolder(MineBgStoryItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveBackgroundModel.LiveBackgroundText) {
        holder.binding.storyText.text = item.text
        // The highlight is set from the item on every bind, so a recycled row does not keep
        // another item's selection.
        holder.binding.selectText.isSelected = item.isSelected
        // A handler is set on each bind with the item being bound captured in it.
        holder.itemView.setOnClickHandler {
            block.invoke(item)
        }
    }
}
