/*
 * Binds a recommended course to a list row: title, remaining places, start date, tag chips and
 * price, and a tap opens the pay dialog for the course's detail page. The superclass bind runs
 * first, then each view is filled from the model. The nested tag adapter turns each tag string
 * into a chip inflated inside the row's flow layout.
 */
package com.melterio.livesdk.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.util.PriceFormatter
import com.melterio.livesdk.util.TimeUtils
import com.melterio.livesdk.view.flow.BaseFlowAdapter
import com.melterio.livesdk.view.flow.FlowLayout
import com.melterio.livesdk.view.flow.TagFlowLayout
import com.melterio.livesdk.view.rv.RViewHolder

class CourseItem(context: FragmentActivity) : BaseItem<IMClassModel>(context) {

    override fun getLayoutId(): Int = R.layout.live_sdk_room_recommend_course_item

    override fun onBindViewHolder(holder: RViewHolder, item: IMClassModel) {
        // Runs BaseItem's binding before the row-specific fields are filled in.
        super.onBindViewHolder(holder, item)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        holder.getView<TextView>(R.id.tvRemainCount).text =
            holder.getFormattedString(R.string.live_remain_count, " " + item.restNum)
        holder.getView<TextView>(R.id.tvStartTime).text =
            holder.getFormattedString(
                R.string.live_start_course_time,
                "  " + TimeUtils.formatDate(
                    "yyyy.MM.dd",
                    item.startAt.toLong() * 1000
                ) + " "
            )
        // A new adapter is built on every bind, so a recycled row always shows the tags of the
        // item it now holds.
        holder.getView<TagFlowLayout>(R.id.tflCourseTag).adapter = TagAdapter(activity, item.tags)
        PriceFormatter.setPriceText(
            activity,
            item.finialPrice,
            holder.getView<TextView>(R.id.tvPrice)
        )
        holder.itemView.setOnClickListener {
            LiveSdk.liveSdkInterface.showPayDialog(activity,item.detailUrl)
        }
    }

    private class TagAdapter(context: Context, data: MutableList<String>) :
        BaseFlowAdapter<String>(data) {
        private val inflater = LayoutInflater.from(context)
        override fun createTag(layout: FlowLayout?, position: Int, item: String?): View {
            // Inflated with attachToRoot false so the flow layout adds the view itself.
            val view = inflater.inflate(R.layout.live_sdk_course_tag_layout, layout, false)
            // The cast requires the root of the tag layout to be a BLTextView.
            val tvTag = view as BLTextView
            // A null tag shows as the text "null".
            tvTag.text = item.toString()
            return view
        }
    }
}
