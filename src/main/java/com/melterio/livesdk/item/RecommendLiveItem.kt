/*
 * Binds a recommended teacher tile with a rounded cover from newCover and its title. No navigation
 * happens here: a tap on the tile only hands the model to the constructor's block, so the caller
 * decides what to open.
 */
package com.melterio.livesdk.item

import android.widget.TextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMOverLiveModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class RecommendLiveItem(val block: (model: IMOverLiveModel.RecommendTeacherModel) -> Unit) : BaseViewBinder<IMOverLiveModel.RecommendTeacherModel>() {

    override fun getLayoutId(): Int {
        return R.layout.live_sdk_recommend_live_item
    }

    override fun onBindViewHolder(holder: RViewHolder, item: IMOverLiveModel.RecommendTeacherModel) {
        LiveSdk.getLiveSdkInterface().loadRoundedCornersImageUrl(holder.getView(R.id.ivCover),item.newCover, 10)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        holder.itemView.setOnClick {
            block(item)
        }
    }
}
