/*
 * Binds each reward price item to a list row whose single TextView shows the item's price followed
 * by the fm_yuanbao string. Tapping a row stores its adapter position in selectedPosition and
 * passes that position to rewardEvent. When a row is bound later, it gets the checked or normal
 * background and text colour by comparing its position with selectedPosition.
 */
package com.lanvovo.dashi.fm.reward.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.RouterItemBinder
import com.lanvovo.dashi.fm.R
import com.lanvovo.dashi.fm.reward.Model.RewardModel
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import listener.ClickListener
import listener.OnRewardItemClickListener

class RewardViewBinder(
    val rewardEvent: OnRewardItemClickListener
) : RouterItemBinder<RewardModel.RewardItem, RewardViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val price: TextView

        init {
            price = getView(R.id.price)
        }

    }

    // -1 while nothing has been picked yet
    var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: ViewHolder, item: RewardModel.RewardItem) {

        // While selectedPosition is still -1, both styling branches are skipped, so the row keeps
        // the background and colour it already has.
        if (selectedPosition != -1) {
            if (selectedPosition == holder.adapterPosition) {
                holder.price.background = holder.getDrawable(R.drawable.fm_reward_text_checked_bg)
                holder.price.setTextColor(holder.getColor(R.color.base_text_color_primary))
            } else {
                holder.price.background = holder.getDrawable(R.drawable.fm_reward_text_bg)
                holder.price.setTextColor(holder.getColor(R.color.base_orange2))
            }
        }

        holder.price.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View?) {
                // The position is read when the tap happens, not when the row was bound. Nothing
                // here rebinds other rows, so the new highlight appears only on rows that are
                // bound again.
                selectedPosition = holder.adapterPosition
                rewardEvent.onItemClick(selectedPosition)
            }

        })

        // For example, a price of "6" is shown as "6" directly followed by the fm_yuanbao string.
        holder.price.text = item.price + holder.getString(R.string.fm_yuanbao)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.fm_reward_item, parent, false)
        return ViewHolder(root)
    }

}
