/*
 * Binds a course row inside the recommend dialog, filling the title, start date, remaining seats
 * and final price from an IMClassModel. Tapping the recommend button hands the course to the
 * constructor callback. Tapping elsewhere on the row opens the SDK's pay dialog for the course's
 * detailUrl.
 */
package com.melterio.livesdk.item

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.util.TimeUtils
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class RecommendDialogCourseItem constructor(
    val activity: FragmentActivity,
    val onCourseClick: (IMClassModel) -> Unit
) : BaseViewBinder<IMClassModel>() {
    override fun getLayoutId(): Int {
        return R.layout.live_sdk_dialog_recommend_course_item
    }

    override fun onBindViewHolder(holder: RViewHolder, item: IMClassModel) {
        holder.setTextString(R.id.titleTv, item.title)
        // startAt is treated as seconds and multiplied into milliseconds. It is converted to Long
        // first because 1,700,000,000 × 1000 would overflow Int (max 2,147,483,647).
        holder.setTextString(
            R.id.timeTv,
            holder.getFormattedString(
                R.string.live_sdk_start_course_time,
                TimeUtils.formatDate("yyyy.MM.dd", (item.startAt.toLong() * 1000))
            )
        )
        // restNum is inserted into the live_sdk_remain_count format string.
        holder.setTextString(
            R.id.peopleTv,
            holder.getFormattedString(R.string.live_sdk_remain_count, item.restNum)
        )
        holder.setTextString(R.id.priceTv, item.finialPrice)
        // The button's own listener consumes its tap, so the row's pay-dialog listener does not
        // also fire.
        holder.getView<View>(R.id.recommendTv).setOnClick {
            onCourseClick(item)
        }
        holder.itemView.setOnClick {
            LiveSdk.liveSdkInterface.showPayDialog(activity, item.detailUrl)
        }
    }
}
