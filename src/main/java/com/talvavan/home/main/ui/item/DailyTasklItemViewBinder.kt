/*
 * Renders the daily-task card of a grade list. It hides the unused header and side views, writes
 * the score as current over total with a matching percentage bar, and fills a nested list with the
 * model's detail items. Every view holder this binder creates shares one adapter and one item
 * list, so a bind replaces the rows under every attached card. The binder remembers the last list
 * it showed and skips the nested refresh when that same instance is bound again.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.home.R
import com.talvavan.home.model.GradeDetailItemModel
import com.talvavan.home.model.GradeDetailListModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.Items

class DailyTasklItemViewBinder : BoundaryItemBinder<GradeDetailListModel, RViewHolder>() {

    /**
     * The nested adapter reads from this exact list, so it is cleared and refilled in place rather
     * than replaced. It is created lazily on first use, without locking.
     */
    private val listItems: Items by lazy(LazyThreadSafetyMode.NONE) { Items() }
    private val adapter: RAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(listItems).apply {
            register(GradeDetailItemModel::class.java, GradeDetailItemViewBinder())
        }
    }
    /**
     * Holds the last detail list pushed into the adapter. It is compared by identity, not content,
     * so an equal but new list still triggers a refresh.
     */
    private var gradeDetailItems:List<GradeDetailItemModel>? = null

    override fun onBindViewHolder(holder: RViewHolder, gradeDetailListModel: GradeDetailListModel) {
        holder.findViewById<TextView>(R.id.tv_top).visibility = View.GONE
        holder.findViewById<View>(R.id.title).visibility = View.GONE
        val progressBar = holder.findViewById<ProgressBar>(R.id.progressbar)
        val homeTvTotalScore = holder.findViewById<TextView>(R.id.home_tv_total_score)
        val homeTvScore = holder.findViewById<TextView>(R.id.home_tv_score)
        homeTvTotalScore.text = "/" + gradeDetailListModel.totalScore
        homeTvScore.text = gradeDetailListModel.currentScore.toString()
        // Multiplying before dividing keeps the integer percentage from dropping to 0. For
        // example, 45 of 60 gives 4500 / 60 = 75. A totalScore of 0 shows an empty bar.
        progressBar.progress = if (gradeDetailListModel.totalScore != 0) 100 * gradeDetailListModel.currentScore / gradeDetailListModel.totalScore else 0
        holder.findViewById<TextView>(R.id.tv_right_des).visibility = View.GONE
        holder.findViewById<TextView>(R.id.tv_title).text = holder.getString(R.string.home_daily_task)
        holder.findViewById<View>(R.id.home_divider).setBackgroundColor(holder.getColor(R.color.home_color_8e4ad1))

        val items = gradeDetailListModel.gradeDetailLis
        // An empty detail list leaves the rows from the previous bind on screen.
        if(items.size > 0) {
            // Same list instance already shown: nothing to refresh
            if (items === this.gradeDetailItems) {
                return
            }
            this.gradeDetailItems = items
            listItems.clear()
            listItems.addAll(items)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val view = inflater.inflate(R.layout.home_daily_task_item, parent, false)
        val viewHolder = RViewHolder(view)
        val recyclerView = viewHolder.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(viewHolder.context)
        // Each holder gets the binder's single shared adapter rather than one of its own.
        recyclerView.adapter = adapter
        return viewHolder
    }

}
