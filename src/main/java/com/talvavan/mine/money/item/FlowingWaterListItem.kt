/*
 * Binds one revenue-category row showing a title and an amount. Tapping the row opens the flow
 * detail screen, passing the day given to the constructor and the row's order type.
 */
package com.talvavan.mine.money.item

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.mine.R
import com.talvavan.mine.money.model.FlowingWaterListModel
import com.talvavan.mine.money.ui.activity.MyFlowingWaterDetailActivity
import com.talvavan.teacherbase.ext.setClickAction
import app.ui.RouterItemBinder

/**
 * The date is fixed per binder instance, so every row registered under one day opens details for
 * that day.
 */
class FlowingWaterListItem(private val activity: Activity, private val date: String) :
    RouterItemBinder<FlowingWaterListModel, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: FlowingWaterListModel) {
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.moneyTv, item.money)
        holder.itemView.setClickAction {
            val intent = Intent(
                activity,
                MyFlowingWaterDetailActivity::class.java
            )
            // The detail screen receives the "date" and "type" extras; together they pick which
            // day and category to list.
            intent.putExtra("date", date)
            intent.putExtra("type", item.type)
            activity.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.mine_flowing_water_list_item, parent, false))
    }
}
