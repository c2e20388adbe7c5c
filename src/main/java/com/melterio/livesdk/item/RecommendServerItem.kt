/*
 * Binds a recommended service card into a list row: title, service-day and call-minute labels, a
 * discount or coupon badge, a trimmed intro, a colored comment and feedback line, prices, a report
 * icon and a tap target that opens the pay dialog. Each branch sets visibility or text on both
 * sides, so a recycled row drops state left by an earlier item. Price layout goes to
 * PriceFormatter.bindPrice, after the price view is tagged with this class's simple name.
 */
package com.melterio.livesdk.item

import android.graphics.Color
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMServerCardModel
import com.melterio.livesdk.util.ColorTextBuilder
import com.melterio.livesdk.util.PriceFormatter
import com.melterio.livesdk.view.flow.TagFlowLayout
import com.melterio.livesdk.view.rv.RViewHolder

class RecommendServerItem(context: FragmentActivity) : BaseItem<IMServerCardModel>(context) {
    /**
     * Simple class name, stored as the price view's tag before prices are bound.
     */
    val tag = RecommendServerItem::class.java.simpleName

    override fun onBindViewHolder(holder: RViewHolder, item: IMServerCardModel) {
        super.onBindViewHolder(holder, item)
        val tvDiscount = holder.getView<TextView>(R.id.tvDiscount)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val tagLayout = holder.getView<TagFlowLayout>(R.id.tflServiceTag)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvOriginalPrice = holder.getView<TextView>(R.id.tvOriginalPrice)
        val tvBuy = holder.getView<BLTextView>(R.id.tvBuy)

        holder.getView<TextView>(R.id.tvTitle).text = item.name

        // The tag row shows only when givingVoc exceeds 1: a value of 1 hides it and 2 shows it,
        // yet the call-minute label below is filled either way.
        holder.getView<LinearLayout>(R.id.llTag).visibility = if (item.givingVoc > 1) View.VISIBLE else View.GONE

        holder.getView<BLTextView>(R.id.tvConsultService).text = activity.getString(R.string.live_server_days, item.serverDays.toString())
        holder.getView<BLTextView>(R.id.tvCallService).text = activity.getString(R.string.live_call_minute, item.givingVoc.toString())

        // A discount takes priority over a coupon, so the coupon badge is hidden even when a
        // coupon exists. The coupon branch needs a non-empty amount that parses above zero, so "0"
        // or "0.00" fall through to else, which hides both badges.
        when {
            item.isDiscount() -> {
                tvDiscount.visibility = View.VISIBLE
                tvDiscount.text = item.discountTag
                tvCoupon.visibility = View.GONE
            }
            item.coupon != null && !TextUtils.isEmpty(item.coupon.couponAmount) && item.coupon.couponAmount.toDouble() > 0 -> {
                tvCoupon.text = item.discountTag
                tvCoupon.visibility = View.VISIBLE
                tvDiscount.visibility = View.GONE
            }
            else -> {
                tvDiscount.visibility = View.GONE
                tvCoupon.visibility = View.GONE
            }
        }

        // Strip leading and trailing spaces and control characters
        holder.getView<TextView>(R.id.tvDesc).text = item.intro.trim { it <= ' ' }
        // The summary line is built only when both values are non-empty. Otherwise it is cleared,
        // so a recycled row keeps no old text.
        if (!TextUtils.isEmpty(item.commentCount) && !TextUtils.isEmpty(item.feedbackRate)) {
            val colorText = ColorTextBuilder()
            colorText.appendColored(item.commentCount, ForegroundColorSpan(Color.parseColor("#FF720B")))
            colorText.append(holder.getString(R.string.live_comment_count))
            colorText.append("  ")
            // For example, a feedbackRate of "98" is shown as "98%" in the same color as the
            // comment count.
            colorText.appendColored((item.feedbackRate + "%"), ForegroundColorSpan(Color.parseColor("#FF720B")))
            colorText.append(holder.getString(R.string.live_feedback_rate))
            holder.getView<TextView>(R.id.tvExtraInfo).text = colorText
        } else {
            holder.getView<TextView>(R.id.tvExtraInfo).text = ""
        }
        tvPrice.tag = tag
        PriceFormatter.bindPrice(activity, item, tvPrice, tvOriginalPrice)
        holder.getView<BLConstraintLayout>(R.id.flService).setOnClickListener {
            openDetail(item, it)
        }
        val ivReport = holder.getView<ImageView>(R.id.ivReport)
        // The report icon shows only when serviceReport is exactly 1; any other value hides it.
        ivReport.visibility = if (item.serviceReport == 1) View.VISIBLE else View.GONE
    }

    private fun openDetail(item: IMServerCardModel, view: View) {
        // A tap on a card with no detail URL does nothing.
        if (!TextUtils.isEmpty(item.detailUrl)) {
            LiveSdk.getLiveSdkInterface().showPayDialog(activity, item.detailUrl)
        }
    }

    override fun getLayoutId() = R.layout.live_sdk_room_recommend_server_item
}
