/*
 * Binds one image cell of a dynamic post. It inflates the image item layout and loads the item's
 * thumbnail URL into the cover view through ImageLoader2.
 */
package com.lanvovo.dashi.ucenter.dynamic.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.RouterItemBinder
import com.lanvovo.dashi.ucenter.R
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.list.addimg.Images
import com.talvavan.lingjidashi.base.lib.view.LImageView

import mmc.image.ImageLoader2

/**
 * 描述：动态图片绑定
 *
 */
class ImageItemViewBinder : RouterItemBinder<Images, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: Images) {
        val imageView: LImageView = holder.getView(R.id.iv_cover)
        // The holder's context is cast to Activity, so this throws ClassCastException if the
        // view's context is not an Activity.
        ImageLoader2.getInstance().loadImage(holder.getContext() as Activity,
                item.thumbUrl, imageView, -1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.ucenter_image_item, parent, false))
    }
}
