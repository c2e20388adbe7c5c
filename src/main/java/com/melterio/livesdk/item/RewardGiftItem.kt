/*
 * Binds one gift choice in the reward dialog, taking the gift icon, tag icon, name and coin text
 * from an IMUserRewardCoinModel. A tap passes the model to block. The selected look of clContent
 * follows item.isSelect, so a change of selection shows only after the caller updates the model
 * and rebinds.
 */
package com.melterio.livesdk.item

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

/**
 * 主播打赏弹窗
 */
class RewardGiftItem(val block: (model: IMUserRewardCoinModel) -> Unit ) : BaseViewBinder<IMUserRewardCoinModel>() {

    override fun getLayoutId(): Int {
        return R.layout.live_sdk_reward_gift_item
    }

    override fun onBindViewHolder(holder: RViewHolder, item: IMUserRewardCoinModel) {
        val tvTag: BLTextView = holder.getView(R.id.tvTag)
        LiveSdk.getLiveSdkInterface().loadImageUrl(holder.getView(R.id.ivGiftIcon), item.icon)
        LiveSdk.getLiveSdkInterface().loadImageUrl(holder.getView(R.id.ivTagIcon), item.tagImg)
        holder.getView<TextView>(R.id.tvName).text = item.description
        holder.getView<TextView>(R.id.tvIngot).text = item.coinDesc
        // TextUtils.isEmpty is true for null as well as for "", so the tag is hidden in both
        // cases.
        tvTag.visibility = if (TextUtils.isEmpty(item.topTip)) View.GONE else View.VISIBLE
        tvTag.text = item.topTip
        holder.getView<BLConstraintLayout>(R.id.clContent).isSelected = item.isSelect
        holder.itemView.setOnClick { block(item) }
    }
}
