/*
 * Binds one row of a blocked or muted user list: the nickname, a circular avatar and a remove
 * button. The button passes the row's model to the constructor callback. listType picks the
 * button's label.
 */
package com.melterio.livesdk.item

import android.widget.ImageView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.BlackUserModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class BlackUserListItem(
    val listType: Int,
    val callback: (BlackUserModel) -> Unit
) : BaseViewBinder<BlackUserModel>() {

    override fun getLayoutId() = R.layout.live_sdk_black_user_list_item

    override fun onBindViewHolder(holder: RViewHolder, item: BlackUserModel) {
        holder.setTextString(R.id.nameTv, item.nickname)
        // A listType of 2 uses the remove-block label and 3 uses the remove-taboo label. Any other
        // value keeps whatever text the layout already has.
        when (listType) {
            2 -> holder.apply {
                setTextString(R.id.removeTv, holder.getString(R.string.live_sdk_remove_block))
            }
            3 -> holder.apply {
                setTextString(R.id.removeTv, holder.getString(R.string.live_sdk_remove_taboo))
            }
        }
        // The callback receives this row's model. Any change to the list after removal is left to
        // the caller.
        holder.getView<android.view.View>(R.id.removeTv).setOnClick {
            callback(item)
        }
        val avatarIv = holder.getView(R.id.avatarIv) as ImageView
        LiveSdk.liveSdkInterface
            .loadCircleImageUrl(avatarIv, item.avatar, R.drawable.live_default_avatar)
    }
}
