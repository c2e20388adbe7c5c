/*
 * Binds each IngotModel to one row of the recharge list. onCreateViewHolder inflates the row's
 * binding. onBindViewHolder then marks the container as selected from isSelect and shows the coin
 * text. It also shows a money string built from the currency symbol for the item's code and the
 * item's price, and sends taps on the container to the onItemClick lambda.
 */
package com.lanvovo.dashi.pay.internal.ingot.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.pay.R
import com.lanvovo.dashi.pay.databinding.PayIngotRechargeListItemBinding
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.utils.CurrencyFormatter
import app.ui.RouterItemBinder

class IngotRechargeViewBinder(val onItemClick: (IngotModel) -> Unit) : RouterItemBinder<IngotModel, IngotRechargeViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: IngotModel) {
        holder.binding.clContainer.isSelected = item.isSelect
        holder.binding.tvCoin.text = item.coin
        holder.binding.tvMoney.text =
            holder.getString(R.string.base_ingot_money_text, CurrencyFormatter.getInstance().getSymbolForLanguage(item.code), item.price)
        // The handler is set again on every bind, so a recycled row reports the item it now shows,
        // not the one it showed before.
        holder.binding.clContainer.setOnClickHandler {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = PayIngotRechargeListItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: PayIngotRechargeListItemBinding,
    ) : RViewHolder(binding.root)

}
