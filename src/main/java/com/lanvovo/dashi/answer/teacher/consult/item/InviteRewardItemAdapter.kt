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

class InviteRewardItemAdapter(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        val fromUser = item.fromUser
        ImageLoader2.getInstance().loadUrlImage(activity, fromUser.avatar, holder.getView<ImageView>(R.id.avatar), -1)
        val inviteRewardModel = item.inviteRewardModel
        
        // A null inviteRewardModel clears both texts, and only the avatar is set.
        if (inviteRewardModel != null) {
            // These ids come from the com.lanvovo.dashi.answer R class, not this module's R, so the
            // inflated layout must contain views with them.
            holder.setText(com.lanvovo.dashi.answer.R.id.title,inviteRewardModel.title)
            holder.setText(com.lanvovo.dashi.answer.R.id.desc, inviteRewardModel.describe)
        } else {
            holder.setText(com.lanvovo.dashi.answer.R.id.title, "")
            holder.setText(com.lanvovo.dashi.answer.R.id.desc, "")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_invate_reward_item, parent, false))
    }
}
