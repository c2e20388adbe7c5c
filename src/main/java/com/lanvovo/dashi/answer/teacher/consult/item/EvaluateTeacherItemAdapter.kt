/*
 * Binds a chat message item to a card row whose only data-driven content is the sender's avatar;
 * the rest of the row comes from the inflated layout.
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
 * Description: 用户评价明信片消息
 */
class EvaluateTeacherItemAdapter(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>(){
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        val fromUser = item.fromUser
        // Only the avatar view is filled from the item, so any text or buttons in this layout stay
        // as they were inflated.
        ImageLoader2.getInstance().loadUrlImage(activity, fromUser.avatar, holder.getView<ImageView>(R.id.avatar), -1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_invate_to_evaluate_teacher_item, parent, false))
    }
}
