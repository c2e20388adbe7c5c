/*
 * Hands a video to another app through an ACTION_VIEW intent. openVideo sends urls starting with
 * "http" to openRemoteVideo and paths under external storage to openVideoFile, which shares the
 * file as a uri with read permission. Any other url only shows a toast.
 */
package com.talvavan.lingjidashi.base.lib.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap

import com.talvavan.base.ext.toShareUri

import java.io.File

object VideoOpener {

    @JvmStatic
    private fun openVideoFile(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(url)
        intent.setDataAndType(file.toShareUri(activity.application), "video/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    @JvmStatic
    private fun openRemoteVideo(activity: Activity, url: String) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // This is null when the extension is missing or unknown, and then the intent carries the
        // uri with no type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), mimeType)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openVideo(activity: Activity, url: String) {
        if (url.startsWith("http")) {
            openRemoteVideo(activity, url)
        } else {
            val videoPath = Environment.getExternalStorageDirectory().absolutePath
            if (url.startsWith(videoPath)) {
                openVideoFile(activity, url)
            } else {
                ToastUtils.showShortToast(activity.application, "video url error")
            }
        }
    }
}
