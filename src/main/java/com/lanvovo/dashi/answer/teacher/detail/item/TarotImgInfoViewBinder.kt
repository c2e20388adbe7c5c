/*
 * Binds a tarot image entry to a list row, showing its question text and its picture, and opens an
 * image preview when the picture is tapped. The preview is built from the models list passed to
 * the constructor, not from the adapter's data.
 */
package com.lanvovo.dashi.answer.teacher.detail.item

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.service.order.TarotImgModel
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showImagePreview
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class TarotImgInfoViewBinder(private val activity: Activity, private val models: List<TarotImgModel>?) :
    BoundaryItemBinder<TarotImgModel, TarotImgInfoViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, itemModel: TarotImgModel) {
        holder.nameView.text = itemModel.ask
        // Passes the rectangle placeholder drawable to loadImage along with the image source.
        holder.imageView.loadImage(itemModel.image, R.drawable.base_teacher_def_img_rect)
        holder.imageView.setClickAction {
            // Blank images are left out of the preview, and a null models list makes the tap do
            // nothing. For example, images [a, "", b, c] and a tap on position 3 give the preview
            // [a, b, c], starting at index 2, when getPosition matches the index in models.
            models?.filter { it.image.isNotBlank() }?.map { it.image }?.let {
                // The start index counts the non-blank images before the tapped row.
                showImagePreview(activity, ArrayList(it), models.orEmpty().take(getPosition(holder)).count { m -> m.image.isNotBlank() })
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.context,
            inflater.inflate(R.layout.answer_teacher_tarot_image_info_item, parent, false)
        )
    }

    /**
     * Looks up the image and name views once, when the holder is created, so each bind reuses
     * them.
     */
    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        val imageView = findViewById<ImageView>(R.id.image)
        val nameView = findViewById<TextView>(R.id.name)
    }
}
