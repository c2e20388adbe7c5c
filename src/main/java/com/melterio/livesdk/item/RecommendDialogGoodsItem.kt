/*
 * Binds one goods row in the recommend dialog, drawing the image, title, sold count, price and
 * recommend toggle from an IMGoodsModel. Tapping the toggle passes the item to the constructor
 * callback. Tapping the rest of the row opens item.infoUrl through the host's showPayDialog.
 */
package com.melterio.livesdk.item

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.noober.background.view.BLCheckBox
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMGoodsModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class RecommendDialogGoodsItem(val activity: FragmentActivity, val callback:(goods: IMGoodsModel)->(Unit)) : BaseViewBinder<IMGoodsModel>() {

    override fun getLayoutId(): Int {
        return R.layout.live_sdk_dialog_recommend_goods_item
    }

    override fun onBindViewHolder(holder: RViewHolder, item: IMGoodsModel) {
        val host = LiveSdk.getLiveSdkInterface()
        host.loadRoundedCornersImageUrl(holder.getView(R.id.imageIv), item.image, 20)
        holder.setTextString(R.id.titleTv, item.title)
        holder.setTextString(R.id.orderNumTv, holder.getFormattedString(R.string.live_sdk_recommend_goods_order,item.soldTotal))
        holder.setTextString(R.id.priceTv, item.finalPrice)
        holder.getView<View>(R.id.recommendTv).setOnClick {
            callback.invoke(item)
        }
        // The toggle only mirrors isRec. A value of 1 gives the unchecked state and its label, and
        // any other value, such as 0, gives the checked one. The callback changes nothing here, so
        // the row must be rebound before a new state shows.
        if (item.isRec == 1) {
            holder.setTextString(R.id.recommendTv, holder.getString(R.string.live_sdk_recommend_windows_false))
            holder.getView<BLCheckBox>(R.id.recommendTv).isChecked = false
        } else {
            holder.setTextString(R.id.recommendTv, holder.getString(R.string.live_sdk_recommend_windows))
            holder.getView<BLCheckBox>(R.id.recommendTv).isChecked = true
        }
        holder.itemView.setOnClick {
            LiveSdk.getLiveSdkInterface().showPayDialog(activity,item.infoUrl)
        }
    }
}
