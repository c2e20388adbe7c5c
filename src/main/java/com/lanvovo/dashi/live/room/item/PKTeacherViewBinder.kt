package com.lanvovo.dashi.live.room.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.room.model.PKTeacherModel
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

/**
 * A live teacher the host can invite to connect / PK; the invite button hands the row to onInvite.
 */
class PKTeacherViewBinder(private val onInvite: (PKTeacherModel) -> Unit) :
    BaseItemViewBinder<PKTeacherModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.context, inflater.inflate(R.layout.live_pk_teacher_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: PKTeacherModel) {
        val teacher = item.teacherBean
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(teacher?.avatar ?: item.avatar)
        holder.setText(R.id.tv_teacher_name, teacher?.nickname ?: item.userName)
        holder.setText(R.id.tv_job_title, teacher?.jobTitle ?: "")
        holder.setText(R.id.tv_live_status, holder.itemView.context.getString(
            if (item.isVideo == 1) R.string.live_pk_video_living else R.string.live_pk_audio_living))
        // actionStatus 1: an invitation to this room is already out.
        val invite = holder.getView<TextView>(R.id.tv_invite_status)
        invite.setText(if (item.actionStatus == 1) R.string.live_pk_invited else R.string.live_pk_invite)
        invite.setOnClickHandler { onInvite(item) }
    }
}
