/*
 * Renders a follow card in the chat: the BaseItem header, a title and message, and a follow
 * button. Tapping the button while not yet following calls the follow API for the room's uid. On
 * success it runs followCallback, marks the model as followed, updates the button text and asks
 * the adapter to rebind the row.
 */
package com.melterio.livesdk.item

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.noober.background.view.BLTextView
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.model.im.IMFollowCardModel
import com.melterio.livesdk.view.rv.RViewHolder

class FollowItem(context: FragmentActivity, private val followCallback: () -> Unit) :
    BaseItem<IMFollowCardModel>(context) {

    override fun getLayoutId() = R.layout.live_sdk_follow_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMFollowCardModel) {
        // The super call binds the avatar, name and badges before the card's own views.
        super.onBindViewHolder(holder, item)
        val tvFollow = holder.getView(R.id.tvFollow) as BLTextView
        val followTitle = holder.getView(R.id.tvFollowTitle) as TextView
        val followDesc = holder.getView(R.id.tvFollowDesc) as TextView
        followTitle.text = item.title
        followDesc.text = item.msg
        tvFollow.isSelected = item.isFollow
        tvFollow.text = holder.getString(if (item.isFollow) R.string.live_room_follow else R.string.live_room_following)
        tvFollow.setOnClickListener {
            // Once item.isFollow is true, taps on the button do nothing.
            if (item.isFollow) return@setOnClickListener
            LiveRoomManager.apiViewModel.follow(
                context,
                LiveRoomManager.roomInfo!!.uid
            ) {
                if (it.isSuccess) {
                    followCallback.invoke()
                    // The flag is set on the model itself, so every later rebind of this position
                    // shows the followed state.
                    item.isFollow = true
                    tvFollow.text = holder.getString(if (item.isFollow) R.string.live_room_follow else R.string.live_room_following)
                    // The row is rebound at its current layout position, which refreshes
                    // isSelected along with the text.
                    adapter.notifyItemChanged(holder.layoutPosition)
                }
            }
        }
    }
}
