/*
 * Binds one score record row: a title, a score formatted as an addition or a deduction, and an
 * optional nested list of deduction details that can be expanded and collapsed. The expanded state
 * is stored on the model in isMore, so it survives recycling; a tap flips it and refreshes the
 * outer list, which rebinds this row with the new state.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.home.R
import com.talvavan.home.model.GradeDetailItemModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 今日评分记录
 */
class TodayScoreRecordNewViewBinder :
    BoundaryItemBinder<GradeDetailItemModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return inflater.inflate(R.layout.home_today_score_item, parent, false)
            .run { RViewHolder(this) }
    }

    override fun onBindViewHolder(viewHolder: RViewHolder, model: GradeDetailItemModel) {
        val tvTitle = viewHolder.findViewById2<TextView>(R.id.tv_title)
        val tvScore = viewHolder.findViewById2<TextView>(R.id.tv_score)
        tvTitle.text = model.describe
        // An action of 1 uses the added-score format; any other value, including 0, uses the
        // deducted-score format.
        if (model.action == 1) {
            tvScore.text = viewHolder.getFormattedString(R.string.home_add_score, model.score)
        } else {
            tvScore.text = viewHolder.getFormattedString(R.string.home_min_score, model.score)
        }
        val recyclerView = viewHolder.findViewById2<RecyclerView>(R.id.recyclerView)
        val toggleIv = viewHolder.findViewById2<ImageView>(R.id.toggleIv)
        val itemTitleLay = viewHolder.findViewById2<LinearLayout>(R.id.itemTitleLay)

        // With no details there is nothing to expand, so the arrow and list are hidden and the
        // title's click listener is cleared, which stops a recycled row from toggling.
        if (model.deductionDetail.isEmpty()) {
            recyclerView.visibility = View.GONE
            toggleIv.visibility = View.GONE
            itemTitleLay.setOnClickListener(null)
        } else {
            toggleIv.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(viewHolder.getContext())
            // A new adapter is built on every bind and registered only for detail models.
            val adapter = MultiTypeAdapter()
            adapter.register(
                GradeDetailItemModel.DetailModel::class.java,
                TodayScoreRecordDetailNewViewBinder()
            )
            adapter.setItems(model.deductionDetail)
            recyclerView.adapter = adapter
            // isMore true means collapsed, with the arrow turned to 270 degrees and the list
            // hidden; false shows the list with the arrow at 90.
            if (model.isMore) {
                toggleIv.rotation = 270F
                recyclerView.visibility = View.GONE
            } else {
                toggleIv.rotation = 90F
                recyclerView.visibility = View.VISIBLE
            }
            itemTitleLay.setClickAction {
                trackEvent(
                    "my_subtractive_noreply_open",
                    "我的-扣分记录-未回复-展开"
                )
                model.isMore = !model.isMore
                // refreshes the outer list that holds this item
                getAdapter().notifyDataSetChanged()
            }
        }
    }
}
