package com.lanvovo.dashi.call.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvovo.dashi.call.databinding.CallRewardLayoutItemBinding
import com.lanvovo.dashi.service.reward.RewardListModel
import com.lanvovo.dashi.service.reward.RewardModel
import com.talvavan.lingjidashi.base.lib.account.AccountManager
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

/**
 * The reward row after a call: the offered rewards (one can be picked) or an amount of one's own,
 * and "reward now", which hands the chosen reward on while the row is enabled.
 */
class CallRewardLayoutViewBinder(
        private val onRewardSelected: (RewardModel) -> Unit
) : BaseItemViewBinder<RewardListModel, CallRewardLayoutViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(CallRewardLayoutItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RewardListModel) {
        val rewards = item.rewardModels ?: emptyList()
        val adapter = RAdapter(rewards)
        adapter.register(RewardModel::class.java, CallRewardItemViewBinder { picked ->
            rewards.forEach { it.isSelect = it === picked }
            holder.binding.customInput.setText("")
            adapter.notifyDataSetChanged()
        })
        holder.binding.rewardList.layoutManager = GridLayoutManager(holder.context, 3)
        holder.binding.rewardList.adapter = adapter
        holder.binding.rewardNow.isEnabled = item.isRewardEnabled
        holder.binding.rewardNow.setOnClickListener {
            val custom = holder.binding.customInput.text?.toString()?.trim().orEmpty()
            val reward = if (custom.isNotEmpty()) {
                RewardModel().apply { if (AccountManager.getInstance().usesCoin()) coin = custom else price = custom }
            } else {
                rewards.firstOrNull { it.isSelect }
            }
            if (item.isRewardEnabled && reward != null) onRewardSelected(reward)
        }
    }

    class ViewHolder(val binding: CallRewardLayoutItemBinding) : RViewHolder(binding.root)
}
