/*
 * Builds coupon rows for the sending side of the chat room. All binding stays in
 * CouponReceiverViewBinder, and only the inflated layout differs.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomIMViewModel

class CouponSenderViewBinder2(
    activity: Activity?,
    onClickMsgItemEvent: BaseViewBinder.MessageItemListener,
    mRoomIMViewModel: RoomIMViewModel
) : CouponReceiverViewBinder(activity, onClickMsgItemEvent, mRoomIMViewModel) {

    /**
     * Reuses the receiver's ViewHolder type so the inherited bind code applies unchanged. The
     * sender layout must therefore supply every view that holder reads.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CouponReceiverViewBinder.ViewHolder {
        return CouponReceiverViewBinder.ViewHolder(
            inflater.inflate(
                R.layout.association_room_im_item_coupon_sender,
                parent,
                false
            )
        )
    }

}
