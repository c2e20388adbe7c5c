/*
 * Binds a reward order record into a list row: the user's avatar, level image and nickname, a
 * reward type line, the payment time to the minute, and a label followed by the amount in red. The
 * third text pair of the layout is hidden.
 */
package com.talvavan.order.main.item

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.order.R
import com.talvavan.order.model.RewardOrderModel
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class RewardOrderAdapter : BoundaryItemBinder<RewardOrderModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val itemView = inflater.inflate(R.layout.order_reward_item, parent, false)
        return RViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: RewardOrderModel) {
        holder.findViewById<ImageView>(R.id.avatarIv).loadAvatar(item.user.avatar)
        holder.findViewById<ImageView>(R.id.levelIv).loadImage(item.user.level, 0)
        holder.setText(R.id.nameTv, item.user.nickname)
        holder.setText(
            R.id.leftTv1, holder.getFormattedString(
                R.string.order_reward_type,
                item.desc
            )
        )
        // pay_time is treated as seconds and multiplied by 1000 for Date's milliseconds, e.g.
        // 1600000000 becomes 1600000000000, then printed as yyyy-MM-dd HH:mm in the default time
        // zone.
        holder.setText(
            R.id.rightTv1, holder.getFormattedString(
                R.string.order_reward_time,
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(item.pay_time.times(1000)))
            )
        )
        // Only the ￥-prefixed amount carries the red span, so the label before it keeps its normal
        // colour.
        val ssb = SpanStringBuilder().apply {
            append(
                holder.getString(R.string.order_reward_money)
            )
            appendSpan(
                "￥" + item.amount,
                ForegroundColorSpan(Color.parseColor("#E10B1F"))
            )
        }
        holder.findViewById<TextView>(R.id.leftTv2).text = ssb
        // Both third-row views are hidden on every bind, so a reused row never shows them.
        holder.setVisible(R.id.leftTv3, false)
        holder.setVisible(R.id.rightTv3, false)
    }
}
