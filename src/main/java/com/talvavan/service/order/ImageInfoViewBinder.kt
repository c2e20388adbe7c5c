/*
 * Binds ImageInfoModel rows to image views inflated from base_teacher_image_info_item. The full
 * items list is kept alongside each binding, so tapping any image opens a preview of every image
 * in the list, not just the tapped one. Rows with a blank URL still get a view, but they are left
 * out of the preview.
 */
package com.talvavan.service.order

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.service.R
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showImagePreview
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class ImageInfoViewBinder(private val activity: Activity, private val items: List<ImageInfoModel>?):BoundaryItemBinder<ImageInfoModel, ImageInfoViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: ImageInfoModel) {
        holder.vImage.loadImage(itemModel.imageUrl, R.drawable.base_teacher_bg_round_dialog)
        holder.vImage.setClickAction {
            // Blank URLs are dropped from both the preview list and the start index, so the two
            // stay aligned. Example: items [a, blank, c] and a tap on row 2 give the list [a, c]
            // and index 1, which opens c. A null items list opens nothing.
            items?.filter { !it.imageUrl.isNullOrBlank() }?.map { it.imageUrl }?.run {
                // The start index counts the non-blank images before the tapped row, read when the
                // tap happens rather than at bind time.
                showImagePreview(activity, this, items.orEmpty().take(getPosition(holder)).count { m -> !m.imageUrl.isNullOrBlank() })
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = inflater.context
        val view = inflater.inflate(R.layout.base_teacher_image_info_item, parent, false)
        return ViewHolder(context, view)
    }

    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(
        context,
        itemView
    ) {

        val vImage: ImageView = getView(R.id.image)
    }
}
