/*
 * Binds one weekly ranking row: it highlights the viewer's own row, shows rank, nickname, account
 * age and avatar, and marks the top three ranks with a badge image. Every row's tap runs the same
 * click callback passed to the constructor, which receives nothing about the tapped row.
 */
package com.talvavan.home.main.ui.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.home.R
import com.talvavan.home.model.WeeklyListIRankModel
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 周榜
 */
class WeeklyListRankItemViewBinder(
    private val click: () -> Unit
) : BoundaryItemBinder<WeeklyListIRankModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return inflater.inflate(R.layout.home_weekly_list_view_binder, parent, false)
            .run { RViewHolder(this) }
    }

    override fun onBindViewHolder(holder: RViewHolder, model: WeeklyListIRankModel) {
        // The background is set in both branches so a recycled row never keeps the highlight.
        if (model.isMe) {
            holder.setBackgroundColor2(R.id.item, Color.parseColor("#FFF6F6"))
        } else {
            holder.setBackgroundColor2(R.id.item, Color.parseColor("#ffffff"))
        }
        holder.setText2(R.id.rankTv, model.rank.toString())
        holder.setText2(R.id.nameTv, model.nickname)
        // Ages above 365 days split into whole 365-day years plus the remaining days: 400 gives
        // 1年35天 and 730 gives 2年0天, while exactly 365 stays as 365天.
        if (model.create_day > 365) {
            val dayAll = model.create_day
            val year = dayAll / 365
            val day = model.create_day - 365 * year
            holder.setText2(R.id.dayNumTv, "${year}年${day}天")
        } else {
            holder.setText2(R.id.dayNumTv, "${model.create_day}天")
        }
        val headView = holder.findViewById2<ImageView>(R.id.headIv)
        headView.loadImage(model.avatar)
        val rankIv = holder.findViewById2<ImageView>(R.id.rankIv)
        // Ranks other than 1 to 3 use INVISIBLE rather than GONE, so the badge still takes up its
        // space in the layout.
        when (model.rank) {
            1 -> {
                rankIv.setImageResource(R.drawable.home_weekly_list_rank_1)
                rankIv.visibility = View.VISIBLE
            }
            2 -> {
                rankIv.setImageResource(R.drawable.home_weekly_list_rank_2)
                rankIv.visibility = View.VISIBLE
            }
            3 -> {
                rankIv.setImageResource(R.drawable.home_weekly_list_rank_3)
                rankIv.visibility = View.VISIBLE
            }
            else -> {
                rankIv.visibility = View.INVISIBLE
            }
        }
        holder.itemView.setClickAction {
            click.invoke()
        }
    }
}
