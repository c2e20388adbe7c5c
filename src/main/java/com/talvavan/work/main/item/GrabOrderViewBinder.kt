package com.talvavan.work.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.GrabOrderModel

/**
 * 抢单池的一个提问：提问人、主题、内容和金额，点“抢单”接下它。
 */
class GrabOrderViewBinder(private val onGrab: (GrabOrderModel) -> Unit) : BoundaryItemBinder<GrabOrderModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.work_question_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: GrabOrderModel) {
        holder.getView<ImageView>(R.id.avatarIv).loadAvatar(item.avatar)
        holder.setText(R.id.nameTv, item.nickname)
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.contentTv, item.content)
        holder.setText(R.id.moneyTv, "￥${item.amount}")
        holder.setText(R.id.actionTv, "抢单")
        holder.getView<android.view.View>(R.id.actionTv).setClickAction { onGrab(item) }
    }
}
