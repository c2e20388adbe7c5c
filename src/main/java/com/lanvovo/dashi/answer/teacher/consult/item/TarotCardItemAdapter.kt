/*
 * Binds a tarot card message to a chat row: onCreateViewHolder inflates the card layout, and
 * onBindViewHolder fills the sender avatar, then the card's cover image, title and content from
 * the item's tarot payload.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.websocket.model.response.MsgListModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import mmc.image.ImageLoader2

/**
 * Description: 塔罗友明信片消息
 */
class TarotCardItemAdapter(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>(){
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        val fromUser = item.fromUser
        ImageLoader2.getInstance().loadUrlImage(activity, fromUser.avatar, holder.getView<ImageView>(R.id.avatar), -1)
        val model = item.tarotCardMsg
        // Unlike the invite-to-connect card, title maps to tv_title and content to tv_content
        // one-to-one, while both images go through the same ImageLoader2 call with the activity as
        // context.
        ImageLoader2.getInstance().loadUrlImage(activity, model.image, holder.getView<ImageView>(R.id.iv_cover), -1)
        holder.setText(R.id.tv_title, model.title)
        holder.setText(R.id.tv_content, model.content)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_chat_tarot_card_item, parent, false))
    }
}
