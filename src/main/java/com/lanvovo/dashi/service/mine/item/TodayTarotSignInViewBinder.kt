/*
 * Binds one day cell of the seven-day sign-in strip. It picks the icon and the selected state of
 * the day label by comparing the cell's layout position with the model's signDays count.
 */
package com.lanvovo.dashi.service.mine.item

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.RouterItemBinder
import com.lanvovo.dashi.service.R
import com.lanvovo.dashi.service.databinding.ServiceTodayTarotSignInItemBinding
import com.lanvovo.dashi.service.mine.model.TodaySignInModel
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

/**
 * 描述：个人中心 - 每日签到 - 签到信息显示ViewBinder
 *
 */
class TodayTarotSignInViewBinder : RouterItemBinder<TodaySignInModel, TodayTarotSignInViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TodaySignInModel) {
        val index = holder.layoutPosition
        // Branch order matters. With signDays 3, cells 0–2 get the signed icon, 3–5 the prize and
        // 6 the reward. With signDays 7, cell 6 also shows signed, because the second branch is
        // tested before the third.
        val resource = when {
            item.signDays == 0 && index == 0 -> R.drawable.service_tarot_sign_in_prize
            index < item.signDays -> R.drawable.service_tarot_sign_in
            index == 6 -> R.drawable.service_tarot_sign_in_reward
            else -> R.drawable.service_tarot_sign_in_prize
        }
        holder.binding.tvDay.isSelected = index < item.signDays
        holder.binding.ivSignIn.setImageResource(resource)
        // The label shows a one-based day number, so position 0 reads as day 1.
        holder.binding.tvDay.text = holder.getString(R.string.base_day_of_week_txt, index + 1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ServiceTodayTarotSignInItemBinding.inflate(inflater, parent, false)
        )
    }

    class ViewHolder(val binding: ServiceTodayTarotSignInItemBinding) : RViewHolder(binding.root)
}
