/*
 * Shows one Images entry per list cell and opens a full-screen viewer on tap. Binding loads the
 * entry's thumbUrl into the cell's ImageView. The click handler builds the viewer's list from the
 * adapter's items at click time, not at bind time, and starts it at this cell's position. The
 * ViewHolder only caches the image view.
 */
package com.lanvovo.dashi.ucenter.dynamic.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.lanvovo.dashi.ucenter.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.list.addimg.Images
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils

import app.ui.RouterItemBinder

import mmc.image.ImageLoader2

class DynamicImageViewBinder(val mActivity: FragmentActivity) : RouterItemBinder<Images, DynamicImageViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder = ViewHolder(inflater.inflate(R.layout.topic_dynamic_item_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Images) {
        ImageLoader2.getInstance().loadImage(mActivity, item.thumbUrl, holder.picture, -1)
        holder.picture.setOnClickHandler {
            // Show all images of the list, starting at the clicked one
            val picList = ArrayList<String>()
            (getAdapter().items as List<Images>).forEach { urls ->
                picList.add(urls.imageUrl)
            }
            // The list keeps adapter order, so the holder's position is also the index into
            // picList. For example, with three items a tap on the second opens the viewer at index
            // 1.
            PhotoSaveUtils.openPhotoViewerAt(mActivity, picList, getPosition(holder))
        }
    }

    class ViewHolder(view: View) : RViewHolder(view) {

        val picture: ImageView = getView(R.id.picture)
    }
}
