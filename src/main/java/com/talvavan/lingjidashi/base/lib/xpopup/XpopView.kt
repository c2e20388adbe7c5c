package com.talvavan.lingjidashi.base.lib.xpopup

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider
import com.lxj.xpopup.b_2
import com.lxj.xpopup.util.e_2
import java.util.Collections
import kotlin.jvm.JvmStatic
import popup.SrcViewUpdateListener

/**
 * One shared builder, bound to the top activity at first use and dropped when that activity is
 * destroyed.
 */
object XpopView : DefaultLifecycleObserver {
    private var popupBuilder:b_2.b_3? = null
    private var radius = -1

    private fun ensureBuilder(){
        if (popupBuilder==null){
            popupBuilder = b_2.b_3(ActivityProvider.getInstance().topActivity)
            (ActivityProvider.getInstance().topActivity as FragmentActivity).lifecycle.addObserver(this)
        }
    }


    private fun buildSinglePopup(view: ImageView,
                                 url:String):CustomImageViewerPopup{
        val dic = CustomImageViewerPopup(ActivityProvider.getInstance().topActivity)
        dic.W(false)
            .X(true)
            .i0(view, 0)
            .c0(Collections.singletonList<Any>(url))
            .Y(false)
            .g0(radius)
            .f0(radius)
            .Z(true)
            .k0(e_2())
        return dic
    }

    private fun buildListPopup(
        view: ImageView,
        list:List<Any>,
        position:Int,
        listener:SrcViewUpdateListener?
    ):CustomImageViewerPopup{
        val dic = CustomImageViewerPopup(ActivityProvider.getInstance().topActivity)
        dic.W(false)
            .X(true)
            .i0(view, position)
            .c0(list)
            .W(false)
            .Y(false)
            .g0(radius)
            .f0(radius)
            .Z(true)
            .j0(listener)
            .k0(e_2())
        return dic
    }

    @JvmStatic
    fun showImage(imageView:ImageView,
                  imageUrl:String){
        ensureBuilder()
        // ensureBuilder has just assigned popupBuilder, so it is non-null at this point.
        popupBuilder!!.r(buildSinglePopup(imageView,imageUrl)).N()
    }

    @JvmStatic
    fun showImages(imageView: ImageView, imageUrls: List<String>, position: Int = 0) {
        showImagesWithListener(imageView,imageUrls,position,null)
    }

    @JvmStatic
    fun showImagesWithListener(imageView: ImageView, imageUrls: List<String>, position: Int, srcViewUpdateListener: SrcViewUpdateListener?) {
        ensureBuilder()
        popupBuilder!!.r(buildListPopup(imageView, imageUrls, position, srcViewUpdateListener)).N()
    }

    /**
     * Clearing the builder makes the next show call create one for the then-current top activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        //activity destroy的时候 调用这个方法
        popupBuilder = null
    }
}
