/*
 * Binds one service card row in the recommend dialog: name, intro and final price go into text
 * views, and no image is loaded. The recommend button passes the card to the constructor callback.
 * A tap elsewhere on the row opens item.detailUrl through the host's showPayDialog with the given
 * activity.
 */
package com.melterio.livesdk.item

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMServerCardModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class RecommendDialogServiceItem(val activity: FragmentActivity, val callback:(goods:IMServerCardModel)->Unit) : BaseViewBinder<IMServerCardModel>() {
    override fun getLayoutId(): Int {
        return R.layout.live_sdk_recommend_service_item
    }

    override fun onBindViewHolder(holder: RViewHolder, item: IMServerCardModel) {
        holder.setTextString(R.id.titleTv, item.name)
        holder.setTextString(R.id.contentTv, item.intro)
        holder.setTextString(R.id.priceTv, item.finalPrice)
        holder.getView<View>(R.id.recommendTv).setOnClick {
            callback.invoke(item)
        }
        holder.itemView.setOnClick {
            LiveSdk.getLiveSdkInterface().showPayDialog(activity,item.detailUrl)
        }
    }
}
