/*
 * Binds a reward message row: it loads the item's icon into the bag image through the SDK
 * interface and sets the content text to a fixed literal prefix followed by the reward
 * description.
 */
package com.melterio.livesdk.item

import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.view.rv.RViewHolder

class RewardItem(context: FragmentActivity) : BaseItem<IMUserRewardCoinModel>(context) {
    override fun onBindViewHolder(holder: RViewHolder, item: IMUserRewardCoinModel) {
        super.onBindViewHolder(holder, item)
        LiveSdk.getLiveSdkInterface().loadImageUrl(holder.getView(R.id.ivBag), item.icon)
        holder.setTextString(R.id.tvContent, "赠送了 " + item.description)
    }

    override fun getLayoutId() = R.layout.live_sdk_room_reward_item
}
