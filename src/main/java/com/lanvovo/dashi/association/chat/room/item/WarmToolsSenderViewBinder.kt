/*
 * Sender-side warm tools card. Binding stays in WarmToolsReceiverViewBinder, and only the inflated
 * layout changes.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.association.R

class WarmToolsSenderViewBinder(activity: Activity?, listener: BaseViewBinder.MessageItemListener) :
    WarmToolsReceiverViewBinder(activity, listener) {

    /**
     * Builds a plain BaseViewBinder.ViewHolder, matching the holder type the inherited binder is
     * declared with.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewBinder.ViewHolder {
        return BaseViewBinder.ViewHolder(
            inflater.inflate(
                R.layout.association_chat_warm_tools_sender_item,
                parent,
                false
            )
        )
    }
}
