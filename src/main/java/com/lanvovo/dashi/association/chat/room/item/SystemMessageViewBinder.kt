/*
 * Shows system notices in the chat list. Each IMSystemMessageModel is drawn in the sign-remind
 * layout, and its content string is copied into one TextView on every bind.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.livestream.model.IMSystemMessageModel
import me.drakeet.multitype.ItemViewBinder

/**
 * desc   :系统消息ViewBinder
 */
class SystemMessageViewBinder :
    ItemViewBinder<IMSystemMessageModel, SystemMessageViewBinder.ViewHolder>() {

    /**
     * The text is set on every bind, so a recycled row always replaces the previous notice's text.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        item: IMSystemMessageModel
    ) {
        holder.content.text = item.content
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.association_room_im_item_sign_remind,
                parent,
                false
            )
        )
    }

    /**
     * Because it is an inner class, each holder keeps a reference to its binder. The content view
     * is looked up once through the base holder's getView.
     */
    inner class ViewHolder(view: View) : BaseViewBinder.ViewHolder(view) {
        val content: TextView = getView<TextView>(R.id.content)
    }


}
