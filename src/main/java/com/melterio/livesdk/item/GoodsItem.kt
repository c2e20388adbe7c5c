/*
 * Binds one goods-window product: its title, final price, recommended sort number and a cover
 * image with corner radius 20. Tapping the row reports the click and then opens the pay dialog for
 * the product's info page.
 */
package com.melterio.livesdk.item

import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.model.im.IMGoodsModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

/**
 * description: 商品item
 **/
class GoodsItem(val context: FragmentActivity) : BaseViewBinder<IMGoodsModel>() {

    override fun getLayoutId(): Int = R.layout.live_sdk_goods_dialog_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMGoodsModel) {

        holder.setTextString(R.id.title,item.title)
        holder.setTextString(R.id.price,item.finalPrice)
        holder.setTextString(R.id.tv_sort,"${item.recSort}")
        LiveSdk.liveSdkInterface.loadRoundedCornersImageUrl(holder.getView(R.id.cover), item.image, 20)
        holder.itemView.setOnClickListener {
            // The event key and its label are passed to reportWithLiveType before the dialog is
            // shown.
            reportWithLiveType("liveroom_goodswindow_goods_click", "直播间_商品橱窗_商品点击") /** 打点用户点击商品橱窗商品事件 **/
            LiveSdk.liveSdkInterface.showPayDialog(context,item.infoUrl)
        }

    }

}
