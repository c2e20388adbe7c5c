/*
 * Binds PricingItem entries to rows that show a name and a price as text. Each ViewHolder looks up
 * its two TextViews once, when it is created, so binding only assigns text and does no view
 * lookups.
 */
package com.talvavan.mine.main.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.mine.R
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import model.PricingItem

/**
 * 定价信息
 */
class MyPricingViewBinder : BoundaryItemBinder<PricingItem, MyPricingViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = inflater.context
        return ViewHolder(context, inflater.inflate(R.layout.mine_my_pricing_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, itemModel: PricingItem) {
        holder.nameView.text = itemModel.name
        holder.priceView.text = itemModel.price
    }

    /**
     * This is an inner class, so each holder keeps a reference to the binder instance that created
     * it.
     */
    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        val nameView: TextView = getView(R.id.name)
        val priceView: TextView = getView(R.id.price)
    }
}
