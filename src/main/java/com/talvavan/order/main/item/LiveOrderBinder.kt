/*
 * Binds a live-order row from a LiveOrderModel and switches the left column on item.type: 1 is a
 * call with its minutes and settlement description, and 2 is a gift with its name and no third
 * line. The right column is the same for both types, showing pay time and amount, with rightTv3
 * hidden.
 */
package com.talvavan.order.main.item

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.order.R
import com.talvavan.order.model.LiveOrderModel
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.loadLevel
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class LiveOrderBinder : BoundaryItemBinder<LiveOrderModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val itemView = inflater.inflate(R.layout.order_live_item, parent, false)
        return RViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: LiveOrderModel) {
        holder.getView<ImageView>(R.id.avatarIv).loadAvatar(item.user.avatar)
        holder.getView<ImageView>(R.id.levelIv).loadLevel(item.user.level, 0)
        holder.setText(R.id.nameTv, item.user.nickname)

        // Type values other than 1 and 2 match no branch, so leftTv1, leftTv2 and leftTv3 are left
        // unchanged by this bind.
        when (item.type) {
            1 -> {
                holder.setText(R.id.leftTv1, holder.getString(R.string.order_live_type_call))

                val leftTv2Content = SpanStringBuilder()
                leftTv2Content.append(holder.getString(R.string.order_live_call_time))
                // minute is shown as a whole number followed by the minutes suffix, so 15 becomes
                // "15分钟".
                leftTv2Content.appendSpan((item.minute).toString() + "分钟", ForegroundColorSpan(Color.parseColor("#E10B1F")))
                holder.getView<TextView>(R.id.leftTv2).text = leftTv2Content


                val leftTv3Content = SpanStringBuilder()
                leftTv3Content.append(holder.getString(R.string.order_live_money_detail))
                leftTv3Content.appendSpan(item.settle_desc, ForegroundColorSpan(Color.parseColor("#E10B1F")))
                holder.getView<TextView>(R.id.leftTv3).text = leftTv3Content
                holder.setVisible(R.id.leftTv3, true)
            }
            2 -> {
                holder.setText(R.id.leftTv1, holder.getString(R.string.order_live_type_gift))

                val leftTv2Content = SpanStringBuilder()
                leftTv2Content.append(holder.getString(R.string.order_live_gift))
                leftTv2Content.appendSpan(item.gift_name, ForegroundColorSpan(Color.parseColor("#E10B1F")))
                holder.getView<TextView>(R.id.leftTv2).text = leftTv2Content


                // The gift row has no third left line, so leftTv3 is hidden here and shown again
                // only by the type 1 branch.
                holder.setVisible(R.id.leftTv3, false)
            }
        }

        // pay_time is in seconds and is scaled to milliseconds with a Long multiply; a new
        // SimpleDateFormat is built on each bind and uses the device's default time zone and
        // locale.
        holder.setText(R.id.rightTv1, holder.getFormattedString(R.string.order_live_time, SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(item.pay_time * 1000L))))

        val rightTv2Content = SpanStringBuilder()
        rightTv2Content.append(holder.getString(R.string.order_live_money))
        rightTv2Content.appendSpan("￥${item.amount}", ForegroundColorSpan(Color.parseColor("#E10B1F")))
        holder.getView<TextView>(R.id.rightTv2).text = rightTv2Content


        // Hidden on every bind, since neither type fills it.
        holder.setVisible(R.id.rightTv3, false)
    }

}
