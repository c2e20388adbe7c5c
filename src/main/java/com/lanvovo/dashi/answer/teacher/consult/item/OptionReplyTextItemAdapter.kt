/*
 * Binds one option string in the option-reply card's nested list, pairing the text with a visible
 * 1-based number.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class OptionReplyTextItemAdapter: BoundaryItemBinder<String, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: String) {
        holder.setText(R.id.textTv, item)
        // layoutPosition is 0-based, so the first option is labeled 1 and the third 3.
        holder.setText(R.id.numTv, (holder.layoutPosition + 1).toString())
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_option_reply_card_item_item, parent, false))
    }
}
