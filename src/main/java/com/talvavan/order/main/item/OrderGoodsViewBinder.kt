package com.talvavan.order.main.item

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.order.databinding.OrderGoodsItemBinding
import com.talvavan.order.main.viewmodel.OrderGoodsListModel
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 可推荐商品的一行：图、名称、销量、原价与到手价，点“推荐”选中它。
 */
class OrderGoodsViewBinder(private val onRecommend: (OrderGoodsListModel.ListBean) -> Unit) :
    BoundaryItemBinder<OrderGoodsListModel.ListBean, OrderGoodsViewBinder.ViewHolder>() {

    inner class ViewHolder(val binding: OrderGoodsItemBinding) : RViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(OrderGoodsItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: OrderGoodsListModel.ListBean) {
        val binding = holder.binding
        binding.rivHead.loadImage(item.image)
        binding.tvGoodsName.text = item.title
        binding.tvOrderNum.text = "已售${item.soldNum}"
        binding.tvOrderRedPrice.text = "￥${item.yqwPrice}"
        binding.tvOrderPrice.text = "￥${item.price}"
        binding.tvOrderPrice.paintFlags = binding.tvOrderPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvRecommend.setClickAction { onRecommend(item) }
    }
}
