/*
 * Renders a reward invitation card below the BaseItem header. It shows a title and description, or
 * only the message when there is no title. Tapping anywhere on the row acts by the viewer's role
 * in the room.
 */
package com.melterio.livesdk.item

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.RewardGiftDialog
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMRewardCardModel
import com.melterio.livesdk.view.rv.RViewHolder

class InviteRewardItem(context: FragmentActivity) :
    BaseItem<IMRewardCardModel>(context) {
    override fun getLayoutId() = R.layout.live_sdk_invite_reward_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMRewardCardModel) {
        super.onBindViewHolder(holder, item)
        val tvReward = holder.getView(R.id.tvRewardTitle) as TextView
        val tvRewardDesc = holder.getView(R.id.tvRewardDesc) as TextView
        // An empty or null title moves msg into the title view and hides the description. For
        // example, a title of "" and a msg of "Send a gift" show "Send a gift" alone. Otherwise
        // the title and the message are both shown.
        if (TextUtils.isEmpty(item.title)) {
            tvReward.text = item.msg
            tvRewardDesc.visibility = View.GONE
        } else {
            tvReward.text = item.title
            tvRewardDesc.text = item.msg
            tvRewardDesc.visibility = View.VISIBLE
        }

        // Room info is read at click time, not at bind time. A null roomInfo counts as not the
        // anchor, so such a tap opens RewardGiftDialog.
        holder.itemView.setOnClick {
            val roomInfo = LiveRoomManager.roomInfo
            if (roomInfo != null && roomInfo.isAnchor) {
                val noReward = context.getString(R.string.live_sdk_no_reward)
                LiveSdk.liveSdkInterface.setUserId(noReward)
            } else {
                RewardGiftDialog.show(context)
            }
        }

    }
}
