/*
 * Binds one row of the mic list: a rank number, the nickname, a circular avatar, a level badge and
 * a status. The status comes from checking the row's uid against sitUserList, which is given at
 * construction, to tell connected users from queued ones.
 */
package com.melterio.livesdk.item

import android.graphics.Color
import android.widget.ImageView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMOutSitModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class SeatListItem(private val sitUserList: List<IMOutSitModel>) : BaseViewBinder<IMOutSitModel>() {

    override fun onBindViewHolder(holder: RViewHolder, item: IMOutSitModel) {
        // Numbering starts at 1: the row at layoutPosition 0 shows "1".
        holder.setTextString(R.id.numTv, (holder.layoutPosition + 1).toString())
        holder.setTextString(R.id.nameTv, item.nickname)
        LiveSdk.liveSdkInterface.loadCircleImageUrl(
            holder.getView(R.id.avatarIv) as ImageView,
            item.avatar,
            R.drawable.live_default_avatar
        )
        var inTeam = false
        // A linear scan by uid runs on every bind, and any match marks the row as connected. An
        // empty list leaves every row queued.
        for (sitUser in sitUserList) {
            if (sitUser.uid == item.uid) {
                inTeam = true
            }
        }
        if (inTeam) {
            // Connected users get this status in gold; all other users get the queued status in
            // grey.
            holder.setTextString(R.id.stateTv, "连麦中")
            holder.setTextColor(R.id.stateTv, Color.parseColor("#FFC016"))

        }else {
            holder.setTextString(R.id.stateTv, "排麦中")
            holder.setTextColor(R.id.stateTv, Color.parseColor("#666666"))
        }
        //加载等级
        LiveSdk.liveSdkInterface.loadImageUrl(holder.getView<ImageView>(R.id.levelIv), item.levelImage)
    }

    override fun getLayoutId(): Int = R.layout.live_sdk_seat_list_item

}
