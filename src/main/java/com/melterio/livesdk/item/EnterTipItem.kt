/*
 * Shows the tip line announcing that a user entered the room, with that user's level badge. When
 * the current user is the anchor, tapping the tip opens the entering user's audience profile.
 */
package com.melterio.livesdk.item

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.AudienceInfoDialog
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMEnterTipModel
import com.melterio.livesdk.util.ShareTitleHelper
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class EnterTipItem(val context: FragmentActivity) : BaseViewBinder<IMEnterTipModel>() {

    override fun getLayoutId() = R.layout.live_sdk_enter_tip_item
    override fun onBindViewHolder(holder: RViewHolder, item: IMEnterTipModel) {
        // The sender's nickname fills the format string, and "!" is appended. For example, a
        // nickname of "Ann" yields the formatted entry text followed by "!".
        val tip = context.resources
            .getString(
                R.string.live_room_user_enter_room_tip,
                item.imSendUserModel.nickname
            ) + "!"
        val model = item.imSendUserModel
        // normalLay is forced visible on every bind.
        holder.setVisibleById(R.id.normalLay, true)
        val tvTip = holder.getView(R.id.tip) as TextView
        // The full tip and the info string each end in "!", and both go to ShareTitleHelper
        // together with the white color resource.
        ShareTitleHelper.setTitle(
            context, tvTip, tip,
            context.getString(R.string.live_room_user_enter_room_tip_info) + "!",
            R.color.white
        )
        // With no levelImage levelIv is cleared.
        val ivLevel = holder.getView(R.id.levelIv) as ImageView
        val levelImage = model.levelImage
        if (levelImage != null) {
            LiveSdk.liveSdkInterface.loadImageUrl(
                ivLevel, levelImage
            )
        } else {
            ivLevel.setImageDrawable(null)
        }
        // With no room info, binding stops here, so the tip gets no click listener.
        val roomInfo = LiveRoomManager.roomInfo ?: return
        // Only the anchor gets a clickable tip, and it opens the dialog for the entering user's
        // uid.
        if (roomInfo.isAnchor) {
            tvTip.setOnClick {
                AudienceInfoDialog.show(context, item.imSendUserModel.uid)
            }
        }
    }
}
