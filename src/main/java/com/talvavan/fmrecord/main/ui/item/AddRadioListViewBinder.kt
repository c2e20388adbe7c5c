/*
 * Binds a checkable audio row showing the name, creation date, play and favorite totals, and the
 * cover, and it keeps each model's isChecked in step with its checkbox.
 */
package com.talvavan.fmrecord.main.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.AudioModel
import com.talvavan.teacherbase.ext.loadImageWithHolder
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import java.text.SimpleDateFormat

class AddRadioListViewBinder(private val context: Context) : BoundaryItemBinder<AudioModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.fmrecord_album_add_radio_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, model: AudioModel) {
        holder.setText2(R.id.tv_title, model.name)
        // createdAt is treated as seconds and scaled to milliseconds, so 1000 becomes 1,000,000
        // ms.
        holder.setText2(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd").format(model.createdAt * 1000))
        holder.setText2(R.id.tv_read, model.playTotal)
        holder.setText2(R.id.tv_like, model.favoriteTotal)
        val view = holder.getView<ImageView>(R.id.iv_icon)
        view.loadImageWithHolder(model.cover)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        // The listener is replaced before isChecked is assigned, so a recycled view never writes
        // to the previous row's model. The assignment fires the new listener and stores the same
        // value back.
        checkBox.setOnCheckedChangeListener { _, isChecked -> model.isChecked = isChecked }
        checkBox.isChecked = model.isChecked
    }
}
