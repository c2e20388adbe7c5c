/*
 * Draws several avatar images, merged into one grid bitmap by the CombineBitmap library, into an
 * ImageView, with the layout from ImageGridGenerator built from the given corner value.
 */
package com.talvavan.lingjidashi.base.lib.utils

import android.app.Activity
import android.widget.ImageView

import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.ImageGridGenerator

object AvatarCombiner {

    fun loadCombinedAvatar(imageView: ImageView, activity: Activity, urls: java.util.ArrayList<String>, corner: Int) {
        // An empty list leaves the ImageView unchanged.
        if (urls.isEmpty()) {
            return
        }
        com.othershe.combinebitmap.CombineBitmap.init(activity)
                .setLayoutManager(ImageGridGenerator(corner))
                .setSize(45)
                .setGap(1)
                .setGapColor(-1)
                .setPlaceholder(R.drawable.base_avatar_round)
                .setUrls(*urls.toTypedArray())
                .setImageView(imageView)
                .build()
    }
}
