/*
 * Binds album rows with a title and a rounded cover. Tapping the look view opens that album's
 * detail through RecordRouter, using the activity given at construction.
 */
package com.talvavan.fmrecord.main.ui.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.teacherbase.ext.loadRoundImage
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import app.nav.RecordRouter

class AlbumListViewBinder(private val activity: Activity) : BoundaryItemBinder<AlbumModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val itemView = inflater.inflate(R.layout.fmrecord_album_list_item, parent, false)
        return RViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RViewHolder, model: AlbumModel) {
        holder.setText2(R.id.tv_title, model.name)
        holder.setOnClickListener2(R.id.tv_look) {
            // The id comes from the model passed to this bind, so each row opens its own album.
            RecordRouter.openAlbumDetail(activity, model.id)
        }
        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        imageView.loadRoundImage(model.backgroundImage, R.drawable.fmrecord_icon)
    }

}
