/*
 * Gives subclass scenes a pick-then-upload path for a single image through one lazily built
 * UploadClient. pickImage passes the first picked path, or null when the stream errors, to the
 * caller; uploadImage sends a path and returns the resulting image URL. Both streams are tied to
 * the scene's lifecycle.
 */
package com.lanvovo.dashi.association.chat.base

import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.service.UploadClient
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.lingjidashi.base.lib.list.addimg.Images
import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils

/**
 * 图片选取器
 */
abstract class ImgSelectorScene : BaseScene() {

    private val mUploadClient by lazy(LazyThreadSafetyMode.NONE) { UploadClient(this) }

    /**
     * 选择图片
     *
     * @param select 回调
     */
    protected fun pickImage(select: (path: String?) -> Unit) {
        mUploadClient.pickImagesFromCamera(getActivity() as FragmentActivity, 1)
                .`as`(RxLifecycleUtils.bindLifecycle(this))
                .subscribe({
                    it?.let { result ->
                        handleUploadResult(result, select)
                    }

                }, {
                    // Stream errors reach the caller as a null path.
                    select(null)
                })
    }

    /**
     * 结果处理
     */
    private fun handleUploadResult(takePhotoEvent: UploadClient.PickResult, select: (path: String) -> Unit) {
        // A cancelled pick returns with no callback and no toast.
        if (takePhotoEvent.isTakeCancel) {
            return
        }
        if (takePhotoEvent.imgPaths != null && takePhotoEvent.imgPaths.isNotEmpty()) {
            // Either branch hands over only the first path.
            if (takePhotoEvent.isNet) {
                select(takePhotoEvent.imgPaths[0] as String)
            } else {
                if (takePhotoEvent.imgPaths.isNotEmpty()) {
                    select(takePhotoEvent.imgPaths[0])
                }
            }
        } else {
            // A null or empty path list shows the failure toast instead of calling back.
            showAppToastRes(R.string.association_select_avatar_fail)
        }
    }

    /**
     * 图片上传
     */
    protected fun uploadImage(path: String, upload: (url: String) -> Unit) {
        mUploadClient.uploadImage("ImgSelectorScene", path)
                .doOnSubscribe {
                    // The loading indicator shows on subscribe and hides when the stream completes
                    // or fails.
                    mUploadClient.showLoading()
                }
                .doOnTerminate {
                    mUploadClient.hideLoading()
                }
                .doOnError {
                    mUploadClient.hideLoading()
                }
                .compose(SchedulerUtils.applySchedulers<Images>())
                .`as`(RxLifecycleUtils.bindLifecycle<Images>(this))
                .subscribe({
                    // Only the imageUrl of the result is passed on.
                    it?.let {
                        upload(it.imageUrl)
                    }
                },
                        {
                            // Upload errors reuse the avatar-failure message shown for empty
                            // picks.
                            showAppToastRes(R.string.association_select_avatar_fail)
                        }
                )
    }
}
