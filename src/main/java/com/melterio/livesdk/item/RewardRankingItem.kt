/*
 * Binds one reward ranking row and uses the row's layout position as its rank. The first three
 * positions get image drawables, and later ones get a 1-based number. Avatar, optional frame,
 * nickname, sex icon and level icon are filled in, and then the frame, sex and level are hidden
 * again for secret users, so the secret check must run after the earlier visibility steps. Unlike
 * BaseItem rows it takes no activity, and taps go to the click listener given in the constructor.
 */
package com.melterio.livesdk.item

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMRewardListModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class RewardRankingItem(val clickListener: (item: IMRewardListModel.RewardRankingModel) -> Unit) : BaseViewBinder<IMRewardListModel.RewardRankingModel>() {
    /**
     * Indexed directly by layout positions 0 to 2, so it must keep at least three entries.
     */
    var rankingColors = intArrayOf(R.drawable.live_room_ranking_list_no1, R.drawable.live_room_ranking_list_no2, R.drawable.live_room_ranking_list_no3)

    override fun onBindViewHolder(holder: RViewHolder, item: IMRewardListModel.RewardRankingModel) {
        val ivRanking = holder.getView<ImageView>(R.id.ivRanking)
        val tvRankingText = holder.getView<TextView>(R.id.tvRankingText)
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val ivAvatarWear = holder.getView<ImageView>(R.id.ivAvatarWear)
        val ivSex = holder.getView<ImageView>(R.id.ivSex)
        val ivLevel = holder.getView<ImageView>(R.id.ivLevel)

        // For example, position 0 shows rankingColors[0], while position 5 shows the text "6".
        if (holder.layoutPosition < 3) {
            ivRanking.visibility = View.VISIBLE
            tvRankingText.visibility = View.GONE
            ivRanking.setImageResource(rankingColors[holder.layoutPosition])
        } else {
            ivRanking.visibility = View.GONE
            tvRankingText.visibility = View.VISIBLE
            tvRankingText.text = (holder.layoutPosition + 1).toString()
        }

        LiveSdk.getLiveSdkInterface().loadCircleImageUrl(ivAvatar, item.avatar, R.drawable.live_default_avatar)
        if (TextUtils.isEmpty(item.frameImage)) {
            ivAvatarWear?.visibility = View.GONE
        } else {
            ivAvatarWear?.visibility = View.VISIBLE
            LiveSdk.getLiveSdkInterface().loadImageUrl(ivAvatarWear, item.frameImage)
        }

        holder.getView<TextView>(R.id.tvName).text = item.nickname
        // A sex value of 0 shows the female icon and 1 shows the male icon; any other value hides
        // the icon.
        when (item.sex) {
            0 -> {
                ivSex.visibility = View.VISIBLE
                ivSex.setImageResource(R.drawable.live_room_user_sex_female)
            }
            1 -> {
                ivSex.visibility = View.VISIBLE
                ivSex.setImageResource(R.drawable.live_room_user_sex_male)
            }
            else -> {
                ivSex.visibility = View.GONE
            }
        }

        // Secret rows keep the avatar and name but hide the frame, sex and level; only non-secret
        // rows load the level image.
        if (item.isSecret) {
            ivAvatarWear?.visibility = View.GONE
            ivSex.visibility = View.GONE
            ivLevel?.visibility = View.GONE
        } else {
            ivAvatarWear?.visibility = if (TextUtils.isEmpty(item.frameImage)) View.GONE else View.VISIBLE
            ivLevel?.visibility = View.VISIBLE
            LiveSdk.getLiveSdkInterface().loadImageUrl(ivLevel, item.levelImage)
        }
        holder.itemView.setOnClickListener { onRankingClick(item, it) }
    }

    private fun onRankingClick(item: IMRewardListModel.RewardRankingModel, view: View) {
        clickListener.invoke(item)
    }

    override fun getLayoutId() = R.layout.live_sdk_reward_ranking_list_item
}
