/*
 * Binds a shop-address card message; only the sender's avatar comes from the item, and the
 * remaining card content is whatever the inflated layout holds.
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

class ShopAddressItemAdapter(val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>(){
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        val fromUser = item.fromUser
        // The message payload is not read here, so every shop-address row shows the same layout
        // content apart from the avatar.
        ImageLoader2.getInstance().loadUrlImage(activity, fromUser.avatar, holder.getView<ImageView>(R.id.avatar), -1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_shop_address_item, parent, false))
    }
}
