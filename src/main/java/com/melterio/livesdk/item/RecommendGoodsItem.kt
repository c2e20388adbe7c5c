/*
 * Binds one recommended goods entry into a live room list row: a rounded cover image, the title, a
 * formatted price and an order count, plus a buy button that opens the pay dialog for the item's
 * detail URL. Image loading and the dialog both go through the SDK interface from LiveSdk, and the
 * row layout comes from getLayoutId.
 */
package com.melterio.livesdk.item

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMGoodsModel
import com.melterio.livesdk.util.PriceFormatter
import com.melterio.livesdk.view.rv.RViewHolder

class RecommendGoodsItem(context: FragmentActivity) : BaseItem<IMGoodsModel>(context) {
    override fun onBindViewHolder(holder: RViewHolder, item: IMGoodsModel) {
        super.onBindViewHolder(holder, item)
        LiveSdk.getLiveSdkInterface().loadRoundedCornersImageUrl(holder.getView(R.id.ivCover), item.icon, 8)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        PriceFormatter.setPriceText(activity, item.finalPrice, holder.getView(R.id.tvPrice))
        holder.getView<TextView>(R.id.tvOrderCount).text = holder.getFormattedString(R.string.live_room_order_count, item.orderNum)
        // A fresh listener is set on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.getView<BLTextView>(R.id.tvBuyNow).setOnClickListener { openDetail(item, it) }
    }

    private fun openDetail(item: IMGoodsModel, view: View) {
        LiveSdk.getLiveSdkInterface().showPayDialog(activity, item.detailUrl)
    }

    override fun getLayoutId() = R.layout.live_sdk_room_recommend_goods_item
}
