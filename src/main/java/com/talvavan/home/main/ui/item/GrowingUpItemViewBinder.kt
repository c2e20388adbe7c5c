package com.talvavan.home.main.ui.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.talvavan.home.R
import com.talvavan.home.enums.GrowingUpType
import com.talvavan.home.model.GrowingUpItemModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 成长路径任务项：标题、说明和按钮；未完成的任务点按钮去完成
 */
class GrowingUpItemViewBinder(
    val activity: FragmentActivity,
    private val click: (GrowingUpType) -> Unit
) : BoundaryItemBinder<GrowingUpItemModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.home_growing_up_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: GrowingUpItemModel) {
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.descTv, item.desc)
        holder.setText(R.id.actionTv, item.buttonText)
        holder.getView<android.view.View>(R.id.actionTv)
            .setBackgroundColor(Color.parseColor(if (item.isFinish) "#CCCCCC" else "#EF4B4B"))
        holder.getView<android.view.View>(R.id.actionTv).setClickAction {
            if (!item.isFinish) click(item.type)
        }
    }
}
