package com.talvavan.home.main.ui.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 连线价格选项：选中的价格高亮，点选后通知调用方
 */
class AdjustOnlinePriceViewBinder(
    private var selectedPrice: String,
    private val onSelect: (String) -> Unit
) : BoundaryItemBinder<String, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.context, inflater.inflate(R.layout.home_adjust_online_price_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, price: String) {
        val priceView = holder.getView<TextView>(R.id.tv_price)
        priceView.text = price
        val selected = price == selectedPrice
        priceView.setBackgroundColor(Color.parseColor(if (selected) "#FFF1E6" else "#F6F7FC"))
        priceView.setTextColor(Color.parseColor(if (selected) "#FF720B" else "#333333"))
        priceView.setClickAction {
            selectedPrice = price
            onSelect(price)
            adapter.notifyDataSetChanged()
        }
    }
}
