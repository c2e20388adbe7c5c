/*
 * Renders one recommended activity in a list and forwards taps on its buy button to the caller.
 * onCreateViewHolder inflates the item layout once per holder, and onBindViewHolder fills it from
 * an ActivityModel each time a row is bound. The commission rate text is built once per bind and
 * shared by two views. The click handler is set again on every bind, so a recycled row reports the
 * model it now shows.
 */
package com.lanvovo.dashi.answer.teacher.consult.recommend.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.model.ActivityModel
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class RecommendActivityViewBinder(
        private val clickItemBlock: ((ActivityModel) -> Unit)
) : BoundaryItemBinder<ActivityModel, RViewHolder>() {


    override fun onBindViewHolder(holder: RViewHolder, model: ActivityModel) {
        model.let {
            loadImage(it.image, holder.findViewById<ImageView>(R.id.iv_pic))
            holder.setText(R.id.activity_title, it.title)
            val spanBuilder = SpanStringBuilder()
            // startTime and endTime are multiplied by 1000 to turn seconds into the milliseconds
            // Date expects. They are then formatted as year-month-day in the device's default time
            // zone.
            spanBuilder.append(holder.getFormattedString(R.string.answer_activity_item_time, SimpleDateFormat("yyyy-MM-dd").format(Date(it.startTime * 1000L)), SimpleDateFormat("yyyy-MM-dd").format(Date(it.endTime * 1000L))))
            spanBuilder.append("\n")
            // The rate is multiplied by 100 and given a percent sign, and this one string feeds
            // both activity_text and tv_divide.
            val rateText = "${it.commissionRate * 100}%"
            spanBuilder.append(holder.getFormattedString(R.string.answer_activity_item_text, rateText))
            holder.setText(R.id.activity_text, spanBuilder.toString())
            holder.setText(R.id.tv_divide, holder.getFormattedString(R.string.answer_activity_item_fencheng, rateText))
            // The lambda passes model, the item bound at this moment, rather than one stored in
            // the holder.
            holder.findViewById<TextView>(R.id.server_buy).setOnClickHandler {
                clickItemBlock.invoke(model)
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_teacher_recommend_activity_item, parent, false))
    }


}
