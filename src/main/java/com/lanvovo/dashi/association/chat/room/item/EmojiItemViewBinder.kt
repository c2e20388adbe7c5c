/*
 * Inflates emoji rows for a multitype list whose items are plain strings. It keeps a clickItem
 * callback that takes the emoji string as its argument.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.association.R
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * desc   :表情
 */
class EmojiItemViewBinder(val clickItem: (emoji: String) -> Unit) : ItemViewBinder<String, EmojiItemViewBinder.ViewHolder>() {


    /**
     * Only forwards to ItemViewBinder, whose default payload overload calls the two-argument
     * onBindViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: String, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.association_item_emoji, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {

    }

    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        /**
         * The TextView is looked up once when the holder is created, so binding need not search
         * the view tree again.
         */
        val vEmojiTv = itemView.findViewById<android.widget.TextView>(R.id.emoji_tv)

    }
}
