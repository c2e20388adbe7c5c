/*
 * Draws a relax-tool report card from IMWarmToolsModel data. Duration, score and daily count are
 * each formatted into their own view. The tool type picks a localized name, which then appears in
 * the summary line and in three field titles. The class is open so the sender binder can reuse all
 * of this with a different layout.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.livestream.model.IMWarmToolsModel
import com.lanvovo.dashi.service.relax.RelaxToolsEnum

open class WarmReportReceiverViewBinder (activity: Activity?, val listener: BaseViewBinder.MessageItemListener) :
    BaseViewBinder<IMWarmToolsModel, BaseViewBinder.ViewHolder>(activity, listener) {
    override fun onBindViewHolder(holder: ViewHolder, t: IMWarmToolsModel) {
        super.onBindViewHolder(holder, t)
        // With null data the texts are cleared, so a recycled row drops the previous item's texts.
        t.data?.let {
            // Each value is inserted through getString format arguments, so the wording around
            // every number lives in the string resources.
            holder.itemView.findViewById<TextView>(R.id.duration).text =
                holder.getString(R.string.association_report_duration, it.duration)
            holder.itemView.findViewById<TextView>(R.id.score).text =
                holder.getString(R.string.association_report_score, it.score)
            holder.itemView.findViewById<TextView>(R.id.daily_count).text =
                holder.getString(R.string.association_report_daily_count, it.num)



            // Matches the item's type against RelaxToolsEnum entries. An unmatched type yields an
            // empty name, so the titles are still formatted, just with an empty string. For
            // example, a SLEEP_HELP type puts the sleeping-help string into the summary and all
            // three titles.
            val type = when (it.type) {
                RelaxToolsEnum.CONCENTRATION.type -> holder.getString(R.string.association_relax_concentration)
                RelaxToolsEnum.SLEEP_HELP.type -> holder.getString(R.string.association_relax_sleeping_help)
                RelaxToolsEnum.DECOMPRESSION.type -> holder.getString(R.string.association_relax_decompression)
                else -> ""
            }
            // Passes type, duration and num positionally, so the placeholders in the resource
            // string must follow this order.
            holder.itemView.findViewById<TextView>(R.id.report_msg_title).text =
                holder.getString(R.string.association_report_content, type, it.duration, it.num)
            holder.itemView.findViewById<TextView>(R.id.duration_title).text =
                holder.getString(R.string.association_report_duration_title, type)
            holder.itemView.findViewById<TextView>(R.id.score_title).text =
                holder.getString(R.string.association_report_score_title, type)
            holder.itemView.findViewById<TextView>(R.id.daily_count_title).text =
                holder.getString(R.string.association_report_daily_count_title, type)

        } ?: listOf(R.id.duration, R.id.score, R.id.daily_count, R.id.report_msg_title,
            R.id.duration_title, R.id.score_title, R.id.daily_count_title).forEach {
            // This list covers all seven views that the data branch writes.
            holder.itemView.findViewById<TextView>(it).text = ""
        }
    }

    /**
     * WarmReportSenderViewBinder overrides only this method.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.association_chat_warm_report_receiver_item,
                parent,
                false
            )
        )
    }
}
