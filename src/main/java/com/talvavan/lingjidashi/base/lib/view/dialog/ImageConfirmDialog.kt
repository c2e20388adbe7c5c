/*
 * Dialog built on ConfirmDialog4 that uses its own layout with an image, takes that ImageView once
 * the view is bound, and offers setters for the image, the title's top padding and the left
 * button's width. Each setter returns the same dialog, so calls can be chained. setLogo does
 * nothing before onBindView, because imageView is null until then.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.talvavan.base.ext.dpToPx
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils
import mmc.image.ImageLoader2

/**
 * 图片样式的Dialog
 */
open class ImageConfirmDialog(context: Context, lifecycleOwner:LifecycleOwner, block: () -> Unit, isBlack: Boolean = true) : ConfirmDialog4(context, lifecycleOwner, block, isBlack) {

    /**
     * Filled only in onBindView from R.id.img.
     */
    private var imageView: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_comfirm5;
    }

    fun expandWidth(): ImageConfirmDialog {
        //因为是线性布局
        leftButton?.let {
            // The cast throws if the button's parent is not a LinearLayout; a width of 0 plus
            // weight 1 lets the button take the leftover row space.
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = 0;//把Button的宽度设置为0
            layoutParams.weight = 1.0f;//设置Button的权限比重
        }
        return this;
    }

    fun setLoadImage(imgUrl: String): ImageConfirmDialog {
        // The image is loaded through the inherited activity as context.
        ImageLoader2.getInstance().loadUrlImage(activity, imgUrl, imageView, -1);
        return this
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        imageView = findViewById<ImageView>(R.id.img)
    }




    fun setLogo(resId: Int): ImageConfirmDialog {
        imageView?.setImageResource(resId)
        return this
    }

    fun setTopPading(padding:Int): ImageConfirmDialog {
        // padding is given in dp and turned into pixels here; left, right and bottom padding are
        // forced to 0.
        titleView?.setPadding(0,padding.dpToPx(),0,0)
        return this
    }

    override fun setTitle(text: String): ImageConfirmDialog {
        // Always resets the top padding to 15dp, so call setTopPading after setTitle or its value
        // is lost.
        titleView?.setPadding(0,DensityUtils.dp2px(activity,15f),0,0)
        titleView?.text = text
        titleView?.visibility = View.VISIBLE
        return this
    }
}
