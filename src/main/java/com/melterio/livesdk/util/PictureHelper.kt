/*
 * Wraps PictureSelector for three image flows: a single gallery pick cropped to a square, a camera
 * capture, and a multi-select gallery pick that also lists GIFs. Each flow attaches a compression
 * engine that runs Luban over the selected Uris and reports each compressed path back to
 * PictureSelector. A result callback then collects each LocalMedia's compressPath. The caller's
 * lambda runs only when at least one path was collected, and cancelling runs nothing, so the
 * caller gets no call in either case.
 */
package com.melterio.livesdk.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melterio.livesdk.LiveSdk
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

/**
 * 图片挑选辅助类，封装 PictureSelector 调用逻辑
 */
object PictureHelper {
    /**
     * Exposes the singleton as a static field for Java callers.
     */
    @JvmField
    val instance: PictureHelper = this


    /**
     * Limits the pick to one image and sends it through compressForGallery and startCrop; the
     * caller receives the first compressed path.
     */
    fun pickImage(activity: Activity, callback: (String) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngineProvider.getImageEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(context: Context, list: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
                    compressForGallery(context, list, listener)
                }
            }).setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                startCrop(fragment, srcUri, destinationUri, dataSource, requestCode)
            }
            .forResult(SingleResultCallback(callback))
    }

    /**
     * Opens the camera with no image engine and no crop step; the captured image goes through
     * compressForCamera.
     */
    fun takePhoto(activity: Activity, callback: (String) -> Unit) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(context: Context, list: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
                    compressForCamera(context, list, listener)
                }
            })
            .forResult(CameraResultCallback(callback))
    }

    /**
     * maxSelectNum caps the selection, and every compressed path is handed to the caller as one
     * list.
     */
    fun pickImages(activity: Activity, maxSelectNum: Int, callback: (ArrayList<String>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngineProvider.getImageEngine())
            .setMaxSelectNum(maxSelectNum)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(context: Context, list: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
                    compressForMulti(context, list, listener)
                }
            })
            .isGif(true)
            .forResult(MultiResultCallback(callback))
    }

    /** 相册单选时裁剪为 1:1 */
    private fun startCrop(fragment: Fragment, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>, requestCode: Int) {
        // destinationUri is where the cropped result is written; dataSource and requestCode come
        // straight from the crop-engine callback.
        val crop = UCrop.of(srcUri, destinationUri, dataSource)
        crop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(context: Context?, uri: Uri?, width: Int, height: Int, listener: UCropImageEngine.OnCallbackListener<Bitmap>?) {

            }

            // Glide loads the given string into the crop screen's ImageView.
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                Glide.with(context).load(url).into(imageView)
            }
        })
        crop.withAspectRatio(1F, 1F)
        // Caps the cropped output at 400 by 400 pixels.
        crop.withMaxResultSize(400, 400)
        crop.withOptions(UCrop.Options())
        // requestCode is passed on, so the result is delivered to fragment.
        crop.start(fragment.requireActivity(), fragment, requestCode)
    }

    /**
     * Each compressed file is reported to listener under key s with its absolute path. The failure
     * override reports a failed item under key s with no compressed path.
     */
    private fun compressForGallery(context: Context, list: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
        // ignoreBy(1) sets Luban's size threshold for skipping compression to 1 KB, so nearly
        // every image is compressed; the listener is called once for each item.
        top.zibin.luban.Luban.with(context)
            .load(list)
            .ignoreBy(1)
            .setCompressListener(object : top.zibin.luban.OnNewCompressListener {
                override fun onStart() {}
                override fun onError(s: String?, e1: Throwable?) {
                    listener?.onCallback(s, null)
                }
                override fun onSuccess(s: String?, file: File?) {
                    listener?.onCallback(s, file?.absolutePath)
                }
            }).launch()
    }

    /**
     * Same Luban pipeline as compressForGallery, used by the camera flow.
     */
    private fun compressForCamera(context: Context, list: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
        top.zibin.luban.Luban.with(context)
            .load(list)
            .ignoreBy(1)
            .setCompressListener(object : top.zibin.luban.OnNewCompressListener {
                override fun onStart() {}
                override fun onError(s: String?, e1: Throwable?) {
                    listener?.onCallback(s, null)
                }
                override fun onSuccess(s: String?, file: File?) {
                    listener?.onCallback(s, file?.absolutePath)
                }
            }).launch()
    }

    /**
     * Same Luban pipeline again, used by the multi-select flow.
     */
    private fun compressForMulti(context: Context, list: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
        top.zibin.luban.Luban.with(context)
            .load(list)
            .ignoreBy(1)
            .setCompressListener(object : top.zibin.luban.OnNewCompressListener {
                override fun onStart() {}
                override fun onError(s: String?, e1: Throwable?) {
                    listener?.onCallback(s, null)
                }
                override fun onSuccess(s: String?, file: File?) {
                    listener?.onCallback(s, file?.absolutePath)
                }
            }).launch()
    }

    /**
     * Result handler for pickImage: skips null entries, collects compressPath and passes only the
     * first one to the caller; a null or empty result leads to no call.
     */
    class SingleResultCallback(private val callback: (String) -> Unit) : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            val paths = ArrayList<String>()
            result?.forEach { localMedia ->
                localMedia?.let {
                    paths.add(it.compressPath)
                }
            }
            if (paths.isNotEmpty()) {
                val path = paths[0]
                callback(path)
            }
        }

        /**
         * Cancel is ignored, so the caller's lambda never runs when the picker is dismissed.
         */
        override fun onCancel() {}
    }

    /**
     * Works like SingleResultCallback, but also logs each compressPath through LiveSdk before
     * collecting it.
     */
    class CameraResultCallback(private val callback: (String) -> Unit) : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            val paths = ArrayList<String>()
            result?.forEach { localMedia ->
                localMedia?.let {
                    LiveSdk.liveSdkInterface.log("-----${it.compressPath}")
                    paths.add(it.compressPath)
                }
            }
            if (paths.isNotEmpty()) {
                val path = paths[0]
                callback(path)
            }
        }

        override fun onCancel() {}
    }

    /**
     * Passes the whole list of compressPath values, in result order, and logs each one; there is
     * no call when nothing was collected.
     */
    class MultiResultCallback(private val callback: (ArrayList<String>) -> Unit) : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            val paths = ArrayList<String>()
            result?.forEach { localMedia ->
                localMedia?.let {
                    LiveSdk.liveSdkInterface.log("-----${it.compressPath}")
                    paths.add(it.compressPath)
                }
            }
            if (paths.isNotEmpty()) {
                callback(paths)
            }
        }

        override fun onCancel() {}
    }
}
