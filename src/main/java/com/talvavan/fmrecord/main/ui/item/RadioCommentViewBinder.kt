/*
 * Binds one comment on an audio item: the commenter's nickname and head image, the comment text,
 * the like total and the creation date.
 */
package com.talvavan.fmrecord.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.AudioCommentModel
import com.talvavan.teacherbase.ext.loadHeadImage
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat

class RadioCommentViewBinder : BoundaryItemBinder<AudioCommentModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val view = inflater.inflate(R.layout.fmrecord_radio_detail_comment_item, parent, false)
        return RViewHolder(view)
    }

    override fun onBindViewHolder(holder: RViewHolder, model: AudioCommentModel) {
        holder.setText2(R.id.tv_name, model.nickname)
        holder.setText2(R.id.tv_content, model.content)
        // createdAt is read as seconds and scaled by 1000 to milliseconds. A new SimpleDateFormat
        // is built on each bind and uses the device's default time zone.
        holder.setText2(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(model.createdAt * 1000))
        holder.setText2(R.id.tv_like_num, model.zanTotal)
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        ivHead.loadHeadImage(model.avatar)
    }
}
