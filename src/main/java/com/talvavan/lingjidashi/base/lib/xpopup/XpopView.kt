/*
 * Shows full-screen image viewers for one image or a list, built against whatever activity
 * ActivityProvider reports as topmost. One XPopup.Builder is created lazily and kept in this
 * object. It also subscribes to that activity's lifecycle, so the builder is dropped on ON_DESTROY
 * and the next call builds one for the new top activity. Each show call builds a fresh
 * CustomImageViewerPopup with Glide loading, an indicator, a save button and no looping, then
 * shows it through the cached builder.
 */
package com.talvavan.lingjidashi.base.lib.xpopup

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.util.Collections
import kotlin.jvm.JvmStatic

object XpopView : LifecycleEventObserver {
    private var popupBuilder:XPopup.Builder? = null
    /**
     * Nothing in this object changes it, so every popup gets -1 for these placeholder settings.
     */
    private var radius = -1

    private fun ensureBuilder(){
        // While the builder is cached it stays tied to the activity that created it, even if
        // another activity is now on top; the popups themselves are always built with the current
        // top activity. The cast to FragmentActivity throws if the top activity is not one.
        if (popupBuilder==null){
            popupBuilder = XPopup.Builder(ActivityProvider.getInstance().topActivity)
            (ActivityProvider.getInstance().topActivity as FragmentActivity).lifecycle.addObserver(this)
        }
    }


    private fun buildSinglePopup(view: ImageView,
                                 url:String):CustomImageViewerPopup{
        val dic = CustomImageViewerPopup(ActivityProvider.getInstance().topActivity)
        dic.isInfinite(false)
            .isShowIndicator(true)
            .setSrcView(view, 0)
            .setImageUrls(Collections.singletonList<Any>(url))
            .isShowPlaceholder(false)
            .setPlaceholderStrokeColor(radius)
            .setPlaceholderRadius(radius)
            .isShowSaveButton(true)
            .setXPopupImageLoader(SmartGlideImageLoader())
        return dic
    }

    private fun buildListPopup(
        view: ImageView,
        list:List<Any>,
        position:Int,
        listener:OnSrcViewUpdateListener?
    ):CustomImageViewerPopup{
        val dic = CustomImageViewerPopup(ActivityProvider.getInstance().topActivity)
        dic.isInfinite(false)
            .isShowIndicator(true)
            .setSrcView(view, position)
            .setImageUrls(list)
            .isInfinite(false)
            .isShowPlaceholder(false)
            .setPlaceholderStrokeColor(radius)
            .setPlaceholderRadius(radius)
            .isShowSaveButton(true)
            .setSrcViewUpdateListener(listener)
            .setXPopupImageLoader(SmartGlideImageLoader())
        return dic
    }

    @JvmStatic
    fun showImage(imageView:ImageView,
                  imageUrl:String){
        ensureBuilder()
        // popupBuilder is non-null here because ensureBuilder has just run and it is only cleared
        // on ON_DESTROY.
        popupBuilder!!.asCustom(buildSinglePopup(imageView,imageUrl)).show()
    }

    @JvmStatic
    fun showImages(imageView: ImageView, imageUrls: List<String>, position: Int = 0) {
        // Same as the listener variant with no source-view update callback.
        showImagesWithListener(imageView,imageUrls,position,null)
    }

    @JvmStatic
    fun showImagesWithListener(imageView: ImageView, imageUrls: List<String>, position: Int, srcViewUpdateListener: OnSrcViewUpdateListener?) {
        ensureBuilder()
        popupBuilder!!.asCustom(buildListPopup(imageView, imageUrls, position, srcViewUpdateListener)).show()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        //activity destroy的时候 调用这个方法
        if (event == Lifecycle.Event.ON_DESTROY) popupBuilder = null
    }
}
