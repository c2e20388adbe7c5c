/*
 * Binds one interaction message entry into a list row, picking labels, title and content from its
 * interactType and, for comments and likes, its funcType. Each bind first resets the shared fields
 * to defaults, then each branch overrides only what it needs. A row click hands the current
 * adapter position and the entry to the constructor's block.
 */
package com.lanvovo.dashi.message.interact.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.message.R
import com.lanvovo.dashi.message.databinding.MessageInteractTopicItemBinding
import com.lanvovo.dashi.message.interact.model.InteractEntryModel
import com.lanvovo.dashi.service.message.InteractType
import com.talvavan.base.ext.loadAvatar
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import app.ui.RouterItemBinder

/**
 * 消息-互动
 */
class UserInteractiveMessageViewBinder(val block: (position: Int, model: InteractEntryModel) -> Unit) : RouterItemBinder<InteractEntryModel, UserInteractiveMessageViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: InteractEntryModel) {

        item.user?.run {
            avatar.loadAvatar(holder.binding.userAvatar)
            holder.binding.userNickname.text = nickname
        }
        holder.binding.unreadDot.visibility = if (item.isRead) View.GONE else View.VISIBLE
        holder.binding.typeDate.text = item.createdTime
        // Rows are recycled, so these defaults undo whatever a previous entry's branch hid or
        // filled in before the branches below apply.
        holder.binding.typeContent.visibility = View.VISIBLE
        holder.binding.typeTitle.text = ""
        holder.binding.tvInteractiveType.visibility = View.GONE

        //如果是回复我的
        if (InteractType.COMMENT.type == item.interactType) {
            //动态详情评论我
            holder.binding.typeContent.text = item.content
            // Comment entries show the typeType label; funcType picks its text, and any other
            // funcType hides it again.
            holder.binding.typeType.visibility = View.VISIBLE
            if (item.funcType == "article_comment") {
                holder.binding.typeType.setText(R.string.message_interact_type_comment)
                holder.binding.typeTitle.text = item.title
            } else if (item.funcType == "article_secondary_comment") {//动态的评论回复
                holder.binding.typeType.setText(R.string.message_interact_type_reply)
                // For a reply to a comment the label moves to tvInteractiveType, leaving typeType
                // hidden.
                holder.binding.typeType.visibility = View.GONE
                holder.binding.tvInteractiveType.visibility = View.VISIBLE
                holder.binding.tvInteractiveType.setText(R.string.message_interactive_replyed_you)
                // Without a quoteUser the title keeps the empty text from the reset; with one,
                // nickname A and title B give @A：B.
                item.quoteUser?.let { quoteUser ->
                    holder.binding.typeTitle.text = "@${quoteUser.nickname}：${item.title}"
                }
            } else {
                holder.binding.typeType.visibility = View.GONE
            }
        } else {
            holder.binding.typeType.visibility = View.GONE

            if (InteractType.LIKE.type == item.interactType) {  //赞我
                when {
                    // Checks run in order and the first match wins; any unlisted funcType falls to
                    // the dynamic case.
                    item.funcType == "like_viewpoint_comment" || item.funcType == "like_viewpoint_secondary_comment" -> { //赞了我的评论
                        holder.binding.typeContent.setText(R.string.message_interact_like_comment)
                    }
                    item.funcType == "like_viewpoint" -> { //赞了我的观点
                        holder.binding.typeContent.setText(R.string.message_interact_like_view)
                    }
                    // Liked comments under a dynamic show the title and the tvInteractiveType
                    // label instead of the content line.
                    item.funcType == "like_article_comment" -> { //动态的评论赞我的
                        holder.binding.typeTitle.text = item.title
                        holder.binding.typeContent.visibility = View.GONE
                        holder.binding.typeContent.text = ""
                        holder.binding.tvInteractiveType.visibility = View.VISIBLE
                        holder.binding.tvInteractiveType.setText(R.string.message_interactive_praised_your_comment)
                    }
                    else -> { //赞了动态
                        holder.binding.typeTitle.text = item.title
                        holder.binding.typeContent.visibility = View.GONE
                        holder.binding.typeContent.setText(R.string.message_interact_like_dynamic)
                    }
                }
            } else {
                if (InteractType.REPLY_TOPIC.type == item.interactType) {//回复我的话题
                    holder.binding.typeType.visibility = View.VISIBLE
                    holder.binding.typeType.setText(R.string.message_interact_type_reply)
                    holder.binding.typeContent.text = item.content
                } else if (InteractType.INVITE.type == item.interactType) { //邀请我的观点
                    holder.binding.typeContent.setText(R.string.message_interact_invite_view)
                } else {
                    // Unrecognised interaction types show only user, date and dot, with an empty
                    // content line.
                    holder.binding.typeContent.text = ""
                }
            }
        }
        // adapterPosition is read when the click happens, so the block gets the row's position at
        // that moment rather than at bind time.
        holder.itemView.setOnClickHandler {
            block(holder.adapterPosition, item)
        }
    }

    /**
     * Inflates with attachToParent false, since the list adds the row to parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(MessageInteractTopicItemBinding.inflate(inflater, parent, false))

    class ViewHolder(val binding: MessageInteractTopicItemBinding) : RViewHolder(binding.root)
}
