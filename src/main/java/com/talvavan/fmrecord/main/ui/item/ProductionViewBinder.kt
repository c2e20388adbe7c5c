package com.talvavan.fmrecord.main.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.RecordAudioModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat

/**
 * 我的作品的一行：名称、时长、日期和审核状态；审核通过的可加入专辑、点开看详情。
 */
class ProductionViewBinder(
    private val onOpen: (RecordAudioModel) -> Unit,
    private val onAddToAlbum: (RecordAudioModel) -> Unit
) : BoundaryItemBinder<RecordAudioModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.fmrecord_production_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, model: RecordAudioModel) {
        holder.setText2(R.id.tv_title, model.name)
        val seconds = model.content?.mediaTime ?: 0
        holder.setText2(R.id.tv_read, String.format("%02d:%02d", seconds / 60, seconds % 60))
        // createdAt is in seconds.
        holder.setText2(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(model.createdAt * 1000))
        holder.setText2(R.id.tv_like, statusText(model))
        val approved = model.status == STATUS_APPROVED
        holder.getView<View>(R.id.fmrecord_add_album).visibility = if (approved) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.fmrecord_add_album).setClickAction { onAddToAlbum(model) }
        holder.itemView.setClickAction { if (approved) onOpen(model) }
    }

    private fun statusText(model: RecordAudioModel): String = when (model.status) {
        STATUS_APPROVED -> "已发布"
        STATUS_REJECTED -> "未通过：${model.cause.orEmpty()}"
        else -> "审核中"
    }

    companion object {
        const val STATUS_APPROVED = 1
        const val STATUS_REJECTED = 2
    }
}
