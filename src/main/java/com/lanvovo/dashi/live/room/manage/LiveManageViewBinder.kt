/*
 * Fills one row of a user-management list from a BlackUserModel: avatar, nickname with level
 * badge, sex icon, handler name and handling time, plus a remove button. The constructor's type
 * picks the button label and whether the handler and time views show. Tapping the button passes
 * the row's item to block, and the caller decides what removal means.
 */
package com.lanvovo.dashi.live.room.manage

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.databinding.LiveLiveManageItemBinding
import com.lanvovo.dashi.live.room.manage.model.BlackUserModel
import com.talvavan.base.ext.ImageExt
import com.talvavan.base.ext.ViewExt
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.utils.LevelUtils
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils

/**
 * type selects the list variant for every row this binder draws, and block receives the tapped
 * row's model.
 */
class LiveManageViewBinder(
        val type: Int,
        val block: (BlackUserModel) -> Unit
) : BaseItemViewBinder<BlackUserModel, LiveManageViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = LiveLiveManageItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BlackUserModel) {
        ImageExt.loadImage(item.avatar, holder.binding.avatarImage, R.drawable.base_avatar_round)
        holder.binding.nameText.text = item.nickname
        LevelUtils.showUserLevel(holder.getContext() as Activity?, holder.binding.nameText, item.level)
        // Only a sex value of 1 shows the male icon; every other value, including an unset one,
        // shows the female icon.
        holder.binding.sexImage.setImageResource(
                if (item.sex == 1) R.drawable.base_sex_male else R.drawable.base_famale
        )
        // type 1: managers, 2: blacklist, 3: muted users
        holder.binding.removeButton.text = when (type) {
            // Any type other than 1, 2 or 3 falls through to the blacklist label.
            2 -> holder.getString(R.string.live_remove_blacklist)
            1 -> holder.getString(R.string.live_cancel_manager)
            3 -> holder.getString(R.string.live_cancel_forbid)
            else -> holder.getString(R.string.live_remove_blacklist)
        }

        // The manager list hides the handler and time views, but the two lines below still fill
        // their text for every type.
        holder.binding.handleTimeText.visibility = if (type == 1) View.GONE else View.VISIBLE
        holder.binding.handlerText.visibility = if (type == 1) View.GONE else View.VISIBLE
        holder.binding.handlerText.text = holder.formatString(R.string.live_handler_name, item.actionNickname)
        // createdAt is multiplied by 1000 before formatting, so seconds become milliseconds: 90
        // becomes 90000.
        holder.binding.handleTimeText.text = TimeUtils.formatDate("yyyy-MM-dd HH:mm", item.createdAt * 1000)

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows, not an earlier one.
        ViewExt.onClick(holder.binding.removeButton) {
            block(item)
        }
    }

    class ViewHolder(
            val binding: LiveLiveManageItemBinding
    ) : RViewHolder(binding.root)
}
