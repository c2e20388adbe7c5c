/*
 * Renders an option-reply card message: the bind step loads the sender avatar, shows the card
 * description, and fills a nested RecyclerView with the card's option strings. Each option string
 * is shown by OptionReplyTextItemAdapter, which numbers rows by their position in that nested
 * list.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.websocket.model.response.MsgListModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.MultiTypeAdapter
import mmc.image.ImageLoader2

/**
 * Description: 选项回复明信片消息
 */
class OptionReplyCardItemAdapter(private val activity: Activity) : BoundaryItemBinder<MsgListModel.MsgItem, RViewHolder>(){
    override fun onBindViewHolder(holder: RViewHolder, item: MsgListModel.MsgItem) {
        val fromUser = item.fromUser
        ImageLoader2.getInstance().loadUrlImage(activity, fromUser.avatar, holder.getView<ImageView>(R.id.avatar), -1)
        val model = item.optionReplyCardMsg
        holder.setText(R.id.tv_content, model.describe)
        val optionRv = holder.getView<RecyclerView>(R.id.optionRv)
        // A new layout manager and adapter are created on every bind, so a recycled row drops the
        // previous message's options and shows only this item's list.
        optionRv.layoutManager = LinearLayoutManager(holder.context)
        val adapter = MultiTypeAdapter()
        adapter.register(String::class.java, OptionReplyTextItemAdapter())
        adapter.setItems(model.options)
        optionRv.adapter = adapter
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_option_reply_card_item, parent, false))
    }
}
