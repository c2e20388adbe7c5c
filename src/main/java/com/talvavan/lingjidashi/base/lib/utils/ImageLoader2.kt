/*
 * Fetches an image with Glide, cached with DiskCacheStrategy.ALL, only to learn when it has
 * loaded. The callback runs from onResourceReady and the decoded image is not used. Urls ending in
 * .gif go through asGif() into GifCallbackTarget, and all others go into DrawableCallbackTarget.
 */
package com.talvavan.lingjidashi.base.lib.utils

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

object ImageLoader2 {

    fun loadImage(context: Context, url: String, callback: () -> Unit) {
        // The test is case-sensitive and sees any query string, so x.GIF or x.gif?v=1 takes the
        // drawable path.
        if (url.endsWith(".gif")) {
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(GifCallbackTarget(callback))
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(DrawableCallbackTarget(callback))
        }
    }

    class DrawableCallbackTarget(private val callback: () -> Unit) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            callback.invoke()
        }
    }

    class GifCallbackTarget(private val callback: () -> Unit) : SimpleTarget<GifDrawable>() {
        override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
            callback.invoke()
        }
    }
}
