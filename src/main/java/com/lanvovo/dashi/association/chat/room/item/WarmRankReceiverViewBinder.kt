/*
 * Binds IMWarmRankModel messages into a card with a title and a description. Tapping anywhere on
 * the row hands the model's url to the shared MessageItemListener. The class is open so the sender
 * subclass can reuse this binding with a different layout.
 */
package com.lanvovo.dashi.association.chat.room.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.livestream.model.IMWarmRankModel
import com.talvavan.base.ext.setOnClickHandler

open class WarmRankReceiverViewBinder(activity: Activity?, val listener: BaseViewBinder.MessageItemListener) :
    BaseViewBinder<IMWarmRankModel, BaseViewBinder.ViewHolder>(
        activity, listener
    ) {
    /**
     * The base bind runs first, then the row's own fields are set. The click handler is replaced
     * on every bind, so a recycled row never opens the previous item's url.
     */
    override fun onBindViewHolder(holder: ViewHolder, t: IMWarmRankModel) {
        super.onBindViewHolder(holder, t)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = t.title
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = t.desc
        holder.itemView.setOnClickHandler {
            listener.onUrlClick(t.url)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.association_chat_warm_rank_receiver_item, parent, false))
    }
}
