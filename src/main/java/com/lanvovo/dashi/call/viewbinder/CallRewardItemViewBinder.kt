/*
 * Shows reward amount options in a list: each row displays an amount, highlights itself when its
 * RewardModel is marked selected, and on tap logs a statistics event before passing the model to
 * the callback given to the constructor. Selection lives in the model's isSelect, so the caller
 * must change it and rebind for the highlight to move.
 */
package com.lanvovo.dashi.call.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.call.R
import com.lanvovo.dashi.call.databinding.CallRewardItemBinding
import com.lanvovo.dashi.service.reward.RewardModel
import com.talvavan.lingjidashi.base.lib.account.AccountManager
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

class CallRewardItemViewBinder(
        private val onRewardClick: (RewardModel) -> Unit
) : BaseItemViewBinder<RewardModel, CallRewardItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = CallRewardItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RewardModel) {
        // Price is shown in coins or in yuan depending on the app configuration
        holder.binding.content.text = if (AccountManager.getInstance().usesCoin()) {
            holder.getString(R.string.call_ask_reward_coin, item.coin.toString())
        } else {
            holder.getString(R.string.call_ask_reward_yuan, item.price.toString())
        }
        // Both branches set every view explicitly because a recycled holder keeps the previous
        // item's state, so dropping the else branch could leave a reused row highlighted.
        if (item.isSelect) {
            holder.binding.content.isSelected = true
            holder.binding.containerLayout.isSelected = true
            holder.binding.contentTriangleView.visibility = View.VISIBLE
        } else {
            holder.binding.content.isSelected = false
            holder.binding.containerLayout.isSelected = false
            holder.binding.contentTriangleView.visibility = View.GONE
        }
        // The listener is replaced on every bind so the captured item always matches the row's
        // current model.
        holder.itemView.setOnClickListener {
            StatisticsReporter.onEvent("chat_room_call_end_gift_option", "咨询室_通话_通话结束_打赏选项")
            onRewardClick.invoke(item)
        }
    }

    class ViewHolder(val binding: CallRewardItemBinding) : RViewHolder(binding.root)
}
