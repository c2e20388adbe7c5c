package com.talvavan.lingjidashi.base.lib.utils

import android.app.Activity
import android.widget.ImageView

import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.ImageGridGenerator

object AvatarCombiner {

    fun loadCombinedAvatar(imageView: ImageView, activity: Activity, urls: java.util.ArrayList<String>, corner: Int) {
        // With no urls nothing is requested and the ImageView keeps its current content.
        if (urls.isEmpty()) {
            return
        }
        c5.b_2.a(activity)
                .j(ImageGridGenerator(corner))
                .o(45)
                .g(1)
                .h(-1)
                .m(R.drawable.base_avatar_round)
                .p(*urls.toTypedArray())
                .i(imageView)
                .b()
    }
}
