/*
 * Binds one cell of the material library grid: it loads the photo, shows the title only when one
 * is present, and sets a check box whose label is the selection order and an official tag. A cell
 * marked isAdd hides the check box, and tapping its image calls selectPhoto. Other cells toggle
 * selection from both the image and the check box. A toggle flips isSelect, clears sort and passes
 * the model to select. Official items are refused while the activity is in delete mode.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.activity.MaterialLibraryActivity
import com.lanvovo.dashi.answer.teacher.consult.model.MaterialPhotoModel
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class MaterialLibraryViewBinder(private val activity: MaterialLibraryActivity,
                                private val select: (MaterialPhotoModel) -> Unit,
                                private val selectPhoto: () -> Unit) : BoundaryItemBinder<MaterialPhotoModel, RViewHolder>() {


    override fun onBindViewHolder(holder: RViewHolder, item: MaterialPhotoModel) {
        val imageView = holder.findViewById2<ImageView>(R.id.photo)
        imageView.loadImage(item.image_url, 0)

        if (TextUtils.isEmpty(item.title)) {
            holder.setVisible(R.id.titleTv, false)
        } else {
            holder.setVisible(R.id.titleTv, true)
            holder.setText2(R.id.titleTv, item.title)
        }

        val checkBox = holder.findViewById2<CheckBox>(R.id.checkBox)
        // Set again on each bind, so the listener works on the item this recycled holder shows
        // now.
        checkBox.setClickAction {

            toggleSelect(item, checkBox)
        }
        checkBox.isChecked = item.isSelect
        // The order number appears only when it is positive, so sort 3 labels the box "3". Zero or
        // a negative value clears the label, so a recycled cell does not show an old number.
        if (item.sort > 0) {
            checkBox.text = item.sort.toString()
        } else {
            checkBox.text = ""
        }

        // An add cell acts as a picker entry and not as a material. Its image opens the photo
        // chooser, and it cannot be selected.
        if (item.isAdd) {
            checkBox.visibility = View.GONE
            imageView.setClickAction { selectPhoto() }
        } else {
            checkBox.visibility = View.VISIBLE
            imageView.setClickAction {
                toggleSelect(item, checkBox)
            }
        }

        if (item.isOfficial) {
            holder.setVisible(R.id.tag, true)
        } else {
            holder.setVisible(R.id.tag, false)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.answer_chat_material_library_item, parent, false))
    }

    private fun toggleSelect(item: MaterialPhotoModel, checkBox: CheckBox) {
        // Official materials cannot be deleted
        if (item.isOfficial && activity.isDeleteMode()) {
            showToastGlobal(activity.getString(R.string.answer_material_not_del_guanfang))
            // The model is left unchanged here, so the box is forced back to unchecked to match
            // it.
            checkBox.isChecked = false
            return
        }
        item.isSelect = !item.isSelect
        // Sort is reset on both select and deselect. Any new order number has to be written into
        // the model before the next bind.
        item.sort = 0
        select(item)
        trackEvent(
            this,
            "workbench_consulting_material_library_selected",
            "工作台-咨询室-素材库-选中"
        )
    }

}
