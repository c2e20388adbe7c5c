package com.talvavan.fmrecord.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.RadioModel
import com.talvavan.teacherbase.ext.loadImageWithHolder
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat

/**
 * 专辑里的一个节目：封面、名称、日期、播放与收藏数；点开看详情，“移除”把它移出专辑。
 */
class AlbumAudioViewBinder(
    private val onOpen: (RadioModel.AudioBean.ListBean) -> Unit,
    private val onRemove: (RadioModel.AudioBean.ListBean) -> Unit
) : BoundaryItemBinder<RadioModel.AudioBean.ListBean, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.fmrecord_album_audio_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, model: RadioModel.AudioBean.ListBean) {
        holder.setText2(R.id.tv_title, model.name)
        // createdAt is in seconds.
        holder.setText2(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(model.createdAt * 1000))
        holder.setText2(R.id.tv_read, model.playTotal)
        holder.setText2(R.id.tv_like, model.favoriteTotal)
        holder.getView<ImageView>(R.id.iv_icon).loadImageWithHolder(model.cover)
        holder.itemView.setClickAction { onOpen(model) }
        holder.getView<ImageView>(R.id.fmrecord_remove).setClickAction { onRemove(model) }
    }
}
