package com.talvavan.work.main.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.WaitAnswerModel

/**
 * 待回答的一个提问：提问人、主题、内容、金额和提问时间，点开去回答。
 */
class WaitAnswerViewBinder(private val onAnswer: (WaitAnswerModel.ListModel) -> Unit) :
    BoundaryItemBinder<WaitAnswerModel.ListModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.work_question_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: WaitAnswerModel.ListModel) {
        holder.getView<ImageView>(R.id.avatarIv).loadAvatar(item.askAvatar)
        holder.setText(R.id.nameTv, item.askNickname)
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.contentTv, item.ask)
        holder.setText(R.id.moneyTv, "￥${item.askMoney}")
        holder.setText(R.id.actionTv, "去回答")
        holder.itemView.setClickAction { onAnswer(item) }
    }
}
