/*
 * Sender-side zodiac card. The activity, listener and block callback pass straight to
 * ZodiacCardReceiverViewBinder, and only the inflated layout differs. Unlike the other sender
 * binders here, it requires a non-null Activity.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.association.R

class ZodiacCardSenderViewBinder(
    activity: Activity,
    listener: BaseViewBinder.MessageItemListener,
    block: (String) -> Unit
) : ZodiacCardReceiverViewBinder(activity, listener, block) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ZodiacCardReceiverViewBinder.ViewHolder {
        return ZodiacCardReceiverViewBinder.ViewHolder(
            inflater.inflate(
                R.layout.association_zodiac_card_sender_item,
                parent,
                false
            )
        )
    }
}
