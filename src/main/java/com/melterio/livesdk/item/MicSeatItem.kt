/*
 * Binds one mic seat in the room's seat row, showing either an empty-seat placeholder or the
 * occupant's avatar and frame, plus a ranking badge for the first three positions. Callers supply
 * two callbacks: clickEmpty fires when a free seat is tapped, and clickUser receives the seat's
 * model when an occupied one is tapped.
 */
package com.melterio.livesdk.item

import android.text.TextUtils
import android.widget.ImageView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMOutSitModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class MicSeatItem(private val clickEmpty:()->Unit,private val clickUser:(IMOutSitModel)->Unit) :
    BaseViewBinder<IMOutSitModel>() {
    override fun getLayoutId(): Int = R.layout.live_sdk_room_seat_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMOutSitModel) {

        // A null or empty applyId marks the seat as free.
        if (TextUtils.isEmpty(item.applyId)){

            // Both branches set all three views and the click listener, so a recycled row never
            // keeps the previous seat's avatar or callback.
            holder.setVisibleOrInvisibleById(R.id.ivAvatar, false)
            holder.setVisibleOrInvisibleById(R.id.ivAvatarWear, false)
            holder.setVisibleOrInvisibleById(R.id.ivEmptySeat, true)
            holder.itemView.setOnClickListener {
                clickEmpty.invoke()
            }
        }else{
            holder.setVisibleOrInvisibleById(R.id.ivAvatar, true)
            holder.setVisibleOrInvisibleById(R.id.ivAvatarWear, true)
            holder.setVisibleOrInvisibleById(R.id.ivEmptySeat, false)
            holder.itemView.setOnClickListener {
                clickUser.invoke(item)
            }
            // The default avatar drawable is passed to the loader along with the user's avatar
            // URL.
            LiveSdk.liveSdkInterface.loadCircleImageUrl(holder.getView(R.id.ivAvatar) as ImageView, item.avatar,R.drawable.live_default_avatar)
            LiveSdk.liveSdkInterface.loadImageUrl(holder.getView<ImageView>(R.id.ivAvatarWear), item.frameImage)

        }
        // Only positions 0, 1 and 2 get a ranking background; other positions have it cleared.
        when(holder.layoutPosition){
            // The position comes from layoutPosition at bind time, so the badge follows the seat's
            // place in the list.
            0->{
                holder.setBackgroundResource(R.id.ivRanking, R.drawable.live_room_seat_ranking_one)
            }
            1->{
                holder.setBackgroundResource(R.id.ivRanking, R.drawable.live_room_seat_ranking_two)
            }
            2->{
                holder.setBackgroundResource(R.id.ivRanking, R.drawable.live_room_seat_ranking_third)
            }
            else->{
                // Without this reset, a recycled row at position 3 or later would keep a medal set
                // for an earlier position.
                holder.setBackgroundResource(R.id.ivRanking, 0)
            }
        }

    }
}
