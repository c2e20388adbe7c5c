package com.lanvovo.dashi.live.room.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.livestream.model.PKRankModel
import com.talvavan.base.ext.loadImage
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

/**
 * One contributor of a PK side's contribution list: rank, avatar, name and contributed value.
 */
class TeacherRankItemViewBinder : BaseItemViewBinder<PKRankModel.TeacherRankInfoModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.context, inflater.inflate(R.layout.live_pk_contribute_list_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: PKRankModel.TeacherRankInfoModel) {
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.avatar)
        holder.setText(R.id.tv_nickname, item.nickname)
        holder.setText(R.id.tv_prize_label, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tv_contribute_value, item.value.toString())
    }
}
