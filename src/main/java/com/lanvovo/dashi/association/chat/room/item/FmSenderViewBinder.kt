/*
 * Gives FM messages from the sender their own layout. FmReceiverViewBinder keeps all binding, and
 * only the inflated view changes.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.association.R

/**
 * @desc:禅音内容
 */
class FmSenderViewBinder(activity: Activity?, onClickMsgItemEvent: BaseViewBinder.MessageItemListener) :
    FmReceiverViewBinder(activity, onClickMsgItemEvent) {
    /**
     * The sender layout must carry every view that FmReceiverViewBinder.ViewHolder reads.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FmReceiverViewBinder.ViewHolder {
        return FmReceiverViewBinder.ViewHolder(inflater.inflate(R.layout.association_room_im_item_fm_sender, parent, false))
    }

}
