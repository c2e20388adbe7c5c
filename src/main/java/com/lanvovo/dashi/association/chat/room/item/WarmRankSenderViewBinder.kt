/*
 * Sender-side ranking card that changes only the layout. Its layout must provide tv_title and
 * tv_content, which the inherited bind fills.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.association.R

class WarmRankSenderViewBinder(activity: Activity?, listener: BaseViewBinder.MessageItemListener) :
WarmRankReceiverViewBinder(activity, listener){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.association_chat_warm_rank_sender_item, parent, false))
    }

}
