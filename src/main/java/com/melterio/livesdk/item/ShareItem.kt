/*
 * Binds a share prompt row: it fills missing popularity and hot values with "50", builds the title
 * from a formatted string through ShareTitleHelper, and sets the button label. A tap passes the
 * current room held by LiveRoomManager to the SDK's enterRoom.
 */
package com.melterio.livesdk.item

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.model.im.IMShareModel
import com.melterio.livesdk.util.ShareTitleHelper
import com.melterio.livesdk.view.rv.RViewHolder

class ShareItem(context: FragmentActivity) : BaseItem<IMShareModel>(context) {
    override fun onBindViewHolder(holder: RViewHolder, item: IMShareModel) {
        super.onBindViewHolder(holder, item)
        val tvShare = holder.getView<BLTextView>(R.id.tvShare)
        // Defaults are written back into the model itself, so the item still holds "50" after this
        // bind.
        if (TextUtils.isEmpty(item.popularCount)) {
            item.popularCount = "50"
        }
        if (TextUtils.isEmpty(item.hot)) {
            item.hot = "50"
        }
        val shareText = holder.getFormattedString(R.string.live_room_share_add_popularity, item.popularCount)
        ShareTitleHelper.setShareTitle(activity, holder.getView<TextView>(R.id.tvShareTitle), shareText, item.hot, R.color.live_color_ffa719)
        tvShare.text = item.button
        tvShare.setOnClickListener {
            shareRoom(it)
        }
    }

    private fun shareRoom(view: View) {
        // A tap does nothing when no room info is held.
        LiveRoomManager.roomInfo?.let {
            LiveSdk.getLiveSdkInterface().enterRoom(activity, it)
        }
    }

    override fun getLayoutId() = R.layout.live_sdk_share_item
}
