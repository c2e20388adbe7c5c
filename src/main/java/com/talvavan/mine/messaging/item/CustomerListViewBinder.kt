/*
 * Binds each UserTagCustomerModel into a customer row built with view binding: avatar, nickname,
 * remark, level badge and a selection mark. A click passes the whole model to the owner's block.
 */
package com.talvavan.mine.messaging.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.loadImageWithPlaceholder
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineCustomerListItemBinding
import com.talvavan.mine.store.model.UserTagCustomerModel
import me.drakeet.multitype.ItemViewBinder

class CustomerListViewBinder(
    val block: (UserTagCustomerModel) -> Unit
) :
    ItemViewBinder<UserTagCustomerModel, CustomerListViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: UserTagCustomerModel) {
        loadImage(item.avatar, holder.binding.ivAvatar, R.drawable.base_avatar_round)

        holder.binding.tvUserName.text = item.nickname
        holder.binding.tvDesc.text = item.nickNameRemark

        holder.binding.ivUserLevel.loadImageWithPlaceholder(item.levelImage)

        // The selection mark is drawn only from the model, and the click below does not change it.
        // The owner must update isSelected and rebind the row for the mark to change.
        holder.binding.ivSelect.isSelected = item.isSelected

        holder.itemView.setOnClickHandler {
            block.invoke(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = MineCustomerListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    /**
     * Holds the generated binding so views are reached without lookups. Its base holder comes from
     * a different list library than the sibling binders use.
     */
    class ViewHolder(val binding: MineCustomerListItemBinding) :
        RViewHolder(binding.root)
}
