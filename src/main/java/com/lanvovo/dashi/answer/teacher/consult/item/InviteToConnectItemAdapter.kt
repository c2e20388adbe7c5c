/*
 * Binds a chat message carrying an invite-to-connect payload to a card row: onCreateViewHolder
 * inflates the layout and onBindViewHolder fills the sender avatar, a cover image, a title and a
 * description from the item.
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

class InviteToConnectItemAdapter(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>(){
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        val fromUser = item.fromUser
        ImageLoader2.getInstance().loadUrlImage(activity, fromUser.avatar, holder.getView<ImageView>(R.id.avatar), -1)
        val model = item.inviteToConnectMsg
        ImageLoader2.getInstance().loadUrlImage(activity, model.image, holder.getView<ImageView>(R.id.iv_cover), -1)
        // The payload's content goes to the title view and its desc to the content view, so
        // tv_title shows the message content rather than a separate title field.
        holder.setText(R.id.tv_title, model.content)
        holder.setText(R.id.tv_content, model.desc)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_invate_to_connect_item, parent, false))
    }
}
