/*
 * Binds the offline-reading summary card: each bind picks a status line from the model's resting
 * and ask state, builds two two-tone count labels, shows a pending-bookings strip only when there
 * are bookings to handle, and wires taps to open web pages. Pages are opened through a HomeService
 * fetched from the router on first use and then kept for the binder's lifetime. Every view is
 * rewritten on each bind, so a recycled row never keeps the previous model's state.
 */
package com.talvavan.home.main.ui.item

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.home.model.OfflineTarotModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 离线占卜
 */
class OfflineTarotItemViewBinder :
    BoundaryItemBinder<OfflineTarotModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return inflater.inflate(R.layout.home_offline_tarot_item, parent, false).run {
            RViewHolder(this)
        }
    }

    /**
     * Fetched by router path and cast on first access, which happens at the first tap, then reused
     * for all later taps.
     */
    private val homeService: HomeService by lazy {
        TeacherRouter.navigate("/teacher_homes/main") as HomeService
    }

    override fun onBindViewHolder(holder: RViewHolder, model: OfflineTarotModel) {
        // Resting takes priority over ask state; an askInfo id of 0 counts as no current ask, and
        // only the active-ask case shows the line number.
        if (model.teacherResting) {
            holder.setText2(R.id.stateTv, holder.getString2(R.string.home_offline_tarot_resting))
            holder.setVisible(R.id.numTv, false)
        } else {
            if (model.askInfo.id == 0) {
                holder.setText2(R.id.stateTv, holder.getString2(R.string.home_offline_tarot_no_ask))
                holder.setVisible(R.id.numTv, false)
            } else {
                holder.setText2(
                    R.id.stateTv,
                    holder.getString2(R.string.home_offline_tarot_ask_ing)
                )
                holder.setText2(R.id.numTv, model.askInfo.lineNum)
                holder.setVisible(R.id.numTv, true)
            }
        }
        // Each label joins a muted caption at normal size and a white count enlarged 1.5 times,
        // separated by a space; a waitNum of 4 yields the caption followed by a larger 4人.
        val spansLeft = SpanStringBuilder()
        spansLeft.appendSpans(
            holder.getString2(R.string.home_offline_tarot_wait_num),
            ForegroundColorSpan(Color.parseColor("#ACDDD6")),
            RelativeSizeSpan(1F)
        )
        spansLeft.append(" ")
        spansLeft.appendSpans(
            "${model.waitNum}人",
            ForegroundColorSpan(Color.parseColor("#ffffff")),
            RelativeSizeSpan(1.5F)
        )
        val leftTv = holder.findViewById2<TextView>(R.id.leftTv)
        leftTv.text = spansLeft


        val spansRight = SpanStringBuilder()
        spansRight.appendSpans(
            holder.getString2(R.string.home_offline_tarot_book_num),
            ForegroundColorSpan(Color.parseColor("#ACDDD6")),
            RelativeSizeSpan(1F)
        )
        spansRight.append(" ")
        spansRight.appendSpans(
            "${model.todayBookingNum}人",
            ForegroundColorSpan(Color.parseColor("#ffffff")),
            RelativeSizeSpan(1.5F)
        )
        val rightTv = holder.findViewById2<TextView>(R.id.rightTv)
        rightTv.text = spansRight

        // A zero or negative count hides the whole strip; the listener is replaced on each bind,
        // so it opens the booking list URL of the model bound last.
        if (model.needDealBookingNum > 0) {
            holder.setVisible(R.id.dealLay, true)
            holder.findViewById2<View>(R.id.dealTv).setClickAction {
                homeService.openUrl(model.bookingListUrl)
            }
            holder.setText2(
                R.id.needToDealTv,
                holder.getFormattedString(
                    R.string.home_offline_tarot_need_deal_num,
                    model.needDealBookingNum
                )
            )
        } else {
            holder.setVisible(R.id.dealLay, false)
        }

        // Like the deal button, this listener is replaced on every bind and captures the current
        // model's index URL.
        holder.findViewById2<View>(R.id.infoLay).setClickAction {
            homeService.openUrl(model.indexUrl)
        }
    }
}
