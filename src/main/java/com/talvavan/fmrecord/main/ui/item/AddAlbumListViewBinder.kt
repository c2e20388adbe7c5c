/*
 * Renders album rows for a single-choice list. A row tap toggles its checkbox, and
 * selectedPosition, shared by every row, records the chosen adapter position. Rebinding the old
 * and new rows leaves at most one row checked.
 */
package com.talvavan.fmrecord.main.ui.item

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import mmc.image.ImageLoader2

class AddAlbumListViewBinder(context: Context) : BoundaryItemBinder<AlbumModel, RViewHolder>() {

    /**
     * The image call casts this to Activity, so any other kind of Context makes that cast throw.
     */
    var context: Context? = context

    /**
     * -1 means no row is selected; any other value is the layout position of the checked row.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.fmrecord_album_add_album_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, model: AlbumModel) {
        holder.setText2(R.id.tv_title, model.name)
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        // The box ignores direct taps, so only the row's click action changes it.
        checkbox.isClickable = false
        holder.itemView.setClickAction {
            checkbox.isChecked = !checkbox.isChecked
            model.isChecked = checkbox.isChecked
            // Single selection: refresh both the previously and the newly selected rows
            val lastSelectedPosition = selectedPosition
            selectedPosition = if (checkbox.isChecked) holder.layoutPosition else -1
            if (lastSelectedPosition >= 0) {
                adapter.notifyItemChanged(lastSelectedPosition)
            }
            if (selectedPosition >= 0) {
                adapter.notifyItemChanged(selectedPosition)
            }
        }
        // The checked state comes from selectedPosition, not from model.isChecked. If row 2 is
        // tapped and then row 5, row 2 rebinds unchecked and row 5 rebinds checked.
        checkbox.setChecked(holder.layoutPosition == selectedPosition)
        val view = holder.getView<ImageView>(R.id.iv_icon)
        ImageLoader2.getInstance().displayImage(context as Activity?, model.backgroundImage, view, R.drawable.fmrecord_icon)
    }
}
