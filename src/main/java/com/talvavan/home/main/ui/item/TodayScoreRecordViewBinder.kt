/*
 * Binds the score-detail card that embeds a nested list of grade items. The nested list's item
 * collection and adapter belong to the binder, not to a holder, so every holder this binder
 * creates shows the same adapter, and each bind replaces the shared items from the model.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.home.R
import com.talvavan.home.model.GradeDetailItemModel
import com.talvavan.home.model.GradeDetailListModel2
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.Items

/**
 * 今日评分记录
 */
class TodayScoreRecordViewBinder :
    BoundaryItemBinder<GradeDetailListModel2, RViewHolder>() {
    /**
     * The list instance last copied into items, compared by reference to skip repeated refreshes.
     */
    private var lastItems: List<GradeDetailItemModel>? = null
    private val items: Items by lazy(LazyThreadSafetyMode.NONE) { Items() }
    private val adapter: RAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(items).apply {
            register(GradeDetailItemModel::class.java, GradeDetailItemViewBinder())
        }
    }

    /**
     * The nested RecyclerView gets its layout manager and adapter once, at creation, so binds only
     * swap data.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val rootView = inflater.inflate(R.layout.home_recycler_item, parent, false)
        return RViewHolder(rootView).apply {
            val rv = findViewById2<RecyclerView>(R.id.recyclerview)
            rv.layoutManager = LinearLayoutManager(getContext())
            rv.adapter = adapter
        }
    }

    override fun onBindViewHolder(viewHolder: RViewHolder, todayScoreRecordModel: GradeDetailListModel2) {
        // Both secondary text views are hidden whatever the model holds; the card shows only the
        // title and divider above the list.
        val tvRightDes = viewHolder.findViewById2<TextView>(R.id.tv_content)
        tvRightDes.visibility = View.GONE
        val tvContent = viewHolder.findViewById2<TextView>(R.id.tv_right_des)
        tvContent.visibility = View.GONE
        viewHolder.findViewById2<TextView>(R.id.tv_title).text =
            viewHolder.getString2(R.string.home_score_detail)
        viewHolder.findViewById2<View>(R.id.home_divider)
            .setBackgroundColor(viewHolder.getColor(R.color.home_color_8e4ad1))
        val itemList = todayScoreRecordModel.items
        // An empty list clears whatever items were shown before.
        if (itemList.size > 0 || items.size > 0) {
            // The check is by reference, not contents: a new list with equal items still triggers
            // a full copy and notifyDataSetChanged, while binding the same instance again returns
            // here.
            if (itemList === lastItems) {
                return
            }
            lastItems = itemList
            items.clear()
            items.addAll(itemList)
            adapter.notifyDataSetChanged()
        }
    }
}
