/*
 * Renders the header of an audio detail list. It copies the play, favorite, completion-rate and
 * comment totals of one AudioDetailModel into four labels. It keeps no state, so every bind
 * rewrites all four.
 */
package com.talvavan.fmrecord.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.AudioDetailModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class AudioDetailHeaderViewBinder : BoundaryItemBinder<AudioDetailModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.fmrecord_audio_detail_header, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, model: AudioDetailModel) {
        holder.setText2(R.id.tv_play_num, model.playTotal)
        holder.setText2(R.id.tv_like_num, model.favoriteTotal)
        holder.setText2(R.id.tv_success_num, model.completeRate)
        holder.setText2(R.id.tv_comment_num, model.commentTotal)
    }
}
