package com.lanvovo.dashi.live.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.service.live.RankingModel
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

/**
 * A ranking row from the fourth place on: rank, avatar, name, title and work years; the button
 * enters the live room when the teacher is live (liveStatus 1), else opens a chat; the avatar
 * enters the room or opens the user center, as the top slots do.
 */
class RankingViewBinder(
    private val enterLive: (RankingModel) -> Unit,
    private val openUserCenter: (String) -> Unit,
    private val openChat: (String) -> Unit
) : BaseItemViewBinder<RankingModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.context, inflater.inflate(R.layout.live_ranking_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: RankingModel) {
        val context = holder.itemView.context
        // The top three are shown above the list, so a row's rank is its position + 4.
        holder.setText(R.id.rank, (holder.adapterPosition + 4).toString())
        holder.setText(R.id.name, item.nickname)
        holder.setText(R.id.tag, item.jobTitle + "\n" + context.getString(R.string.base_work_year, item.year))
        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.loadImage(item.avatar)
        val live = item.liveStatus == 1
        avatar.setOnClickHandler { if (live) enterLive(item) else openUserCenter(item.uid) }
        val button = holder.getView<TextView>(R.id.bottomText)
        button.setText(if (live) R.string.live_go_to_live else R.string.live_ranking_chat)
        button.setOnClickHandler { if (live) enterLive(item) else openChat(item.uid) }
    }
}
