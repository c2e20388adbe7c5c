/*
 * Binds a call-record row from one CallListModel: avatar, level image, name, call time, evaluation
 * state, a video or voice badge, and three spanned lines for duration, settled price and
 * settlement description. onCreateViewHolder inflates order_call_list_item once per holder, and
 * onBindViewHolder rewrites these views on each bind.
 */
package com.talvavan.order.main.item

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils
import com.talvavan.order.R
import com.talvavan.order.model.CallListModel
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.talvavan.teacherbase.util.TimeFormatUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

class CallListBinder : BoundaryItemBinder<CallListModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val itemView = inflater.inflate(R.layout.order_call_list_item, parent, false)
        return RViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RViewHolder, item: CallListModel) {
        holder.getView<ImageView>(R.id.avatarIv).loadAvatar(item.user.avatar)
        holder.getView<ImageView>(R.id.levelIv).loadImage(item.user.levelImage)
        holder.setText(R.id.nameTv, item.user.nickname)

        // createdAt is in seconds; multiplying by 1000L is done in Long arithmetic, giving
        // milliseconds without Int overflow.
        holder.setText(R.id.rightTv1, holder.getFormattedString(R.string.order_call_time, TimeFormatUtils.formatTime("yyyy-MM-dd HH:mm", item.createdAt * 1000L)))
        // Only isComment equal to 1 shows the evaluated text; 0 or any other value shows the
        // not-evaluated text.
        holder.setText(R.id.leftTv1, if (item.isComment == 1) holder.getString(R.string.order_has_evaluate) else holder.getString(R.string.order_no_evaluate))
        holder.setVisible(R.id.callTypeTv, true)
        val callTypeTv = holder.getView<BLTextView>(R.id.callTypeTv)
        // Both branches build a fresh solid-fill drawable with 4dp corners converted to pixels;
        // only the label, text colour and fill colour differ between video and voice.
        if (item.isVideoCall) {
            callTypeTv.text = holder.getString(R.string.live_sdk_video_call)
            callTypeTv.setTextColor(Color.parseColor("#1F6ED1"))
            callTypeTv.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#CDF0FF"))
                .setCornersRadius(DensityUtils.dpToPx(holder.context, 4f).toFloat())
                .build()
        } else {
            callTypeTv.text = holder.getString(R.string.live_sdk_voice_call)
            callTypeTv.setTextColor(Color.parseColor("#179460"))
            callTypeTv.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#BAFFDF"))
                .setCornersRadius(DensityUtils.dpToPx(holder.context, 4f).toFloat())
                .build()
        }
        // Each spanned line is a plain label followed by a value span in one highlight colour,
        // built with SpanStringBuilder.
        val leftContent = SpanStringBuilder()
        leftContent.append(holder.getString(R.string.order_call_call_time))

        // Duration in seconds, shown as seconds below one minute, otherwise as minutes plus remaining seconds
        val callTime = if (item.vocDuration < 60) {
            item.vocDuration.toString() + "秒"
        } else {
            // Worked values: 125 seconds gives minute 2 and second 5, shown as "2分5秒"; 120 gives
            // second 0, so only "2分" is shown.
            val minute = item.vocDuration / 60
            val second = item.vocDuration % 60
            if (second > 0) {
                minute.toString() + "分" + second.toString() + "秒"
            } else {
                "$minute" + "分"
            }
        }
        leftContent.appendSpan(callTime, ForegroundColorSpan(Color.parseColor("#E10B1F")))
        holder.getView<TextView>(R.id.leftTv2).text = leftContent

        val rightContent = SpanStringBuilder()
        rightContent.append(holder.getString(R.string.order_live_money))
        // settlePrice is inserted in its default string form after the yuan sign, with no rounding
        // or number formatting here.
        rightContent.appendSpan("￥${item.settlePrice}", ForegroundColorSpan(Color.parseColor("#E10B1F")))
        holder.getView<TextView>(R.id.rightTv2).text = rightContent

        val leftTv3Content = SpanStringBuilder()
        leftTv3Content.append(holder.getString(R.string.order_live_money_detail))
        leftTv3Content.appendSpan(item.settleDesc, ForegroundColorSpan(Color.parseColor("#E10B1F")))
        holder.getView<TextView>(R.id.leftTv3).text = leftTv3Content
        // Made visible on every bind, as callTypeTv is above, so both show whatever state the view
        // was in before.
        holder.setVisible(R.id.leftTv3, true)
    }

}
