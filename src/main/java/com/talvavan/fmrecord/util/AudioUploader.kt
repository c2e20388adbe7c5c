/*
 * Checks a local recording and uploads it through ApiVoiceImageClient while a modal progress
 * dialog shows the upload's progress. uploadAudio checks that the file exists and has an allowed
 * extension and size, then creates the dialog and stores it in the shared progressDialog field.
 * startUpload measures the duration and hands an UploadListener to the client. The listener
 * updates the dialog as progress arrives. When the upload ends, the listener dismisses the dialog,
 * clears the field and reports to UploadCallback. Because the dialog lives in a singleton field, a
 * later uploadAudio call replaces the reference set by an earlier one.
 */
package com.talvavan.fmrecord.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.callback.StringCallback
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.dialog.UploadProgressDialog
import com.talvavan.service.ApiVoiceImageClient
import com.talvavan.service.answer.enums.AudioSourceTypeEnum
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.FileUtils
import com.talvavan.teacherbase.util.GsonUtils
import com.talvavan.teacherbase.util.ToastUtil
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import java.io.File

object AudioUploader {
    /**
     * Set by uploadAudio and set back to null by UploadListener on success or error, or after an
     * oversized file is rejected.
     */
    var progressDialog:UploadProgressDialog?=null
    interface UploadCallback{
        fun onSuccess()
        fun onFailure()
    }
    /**
     * Only type 1 reacts to callbacks; any other type leaves both the dialog and the callback
     * untouched.
     */
    class UploadListener(private val type:Int,private val callback: UploadCallback?): StringCallback() {
        override fun onSuccess(response: Response<String>?) {
            if (type==1){
                progressDialog?.dismiss()
                progressDialog = null
                val voiceData = response?.body()
                // The body is parsed into HttpModel, and success() picks onSuccess or onFailure
                // even when the HTTP call itself succeeded.
                val data = GsonUtils.fromJson(voiceData, HttpModel::class.java)
                if (data.success()) {
                    callback?.onSuccess()
                } else {
                    callback?.onFailure()
                }
            }
        }
        override fun onError(response: Response<String>?) {
            if (type==1){
                progressDialog?.dismiss()
                progressDialog = null
                callback?.onFailure()
            }
        }
        override fun uploadProgress(progress: Progress?) {
            // fraction runs from 0 to 1, so 0.427 becomes 42; a null progress or fraction leaves
            // value null and the dialog is not updated.
            val value = progress?.fraction?.times(100)?.toInt()
            "上传进度：${value}"
            when(type){
                1->{
                    if (null!=value){
                        progressDialog?.updateProgress(value)
                    }
                }
            }
        }
    }
    /**
     * The type value is sent to the client as sort and also given to the listener.
     */
    private fun startUpload(
        context: Activity,
        questionId: String,
        file: File,
        lifecycleOwner: LifecycleOwner,
        callback: UploadCallback?,
        type: Int
    ) {
        val attachments: ArrayList<File> = ArrayList()
        attachments.add(file)
        // Duration in seconds from AudioDurationReader; an unreadable file gives 0, and that 0 is
        // still sent as time.
        val duration = AudioDurationReader.getDurationSeconds(file.absolutePath)
        ApiVoiceImageClient.uploadVoiceCallback(
            context = context,
            tag = context.toString(),
            targetId = questionId,
            fortuneBookId = "",
            time = duration,
            sourceTypeEnum = AudioSourceTypeEnum.FM_RECORD,
            list = attachments,
            sort = type,
            stringCallback = UploadListener(type, callback),
        )
    }
    /**
     * Each rejection is shown as a toast and returns without calling onUploadCallback, so only an
     * upload that actually started reaches the callback.
     */
    fun uploadAudio(
        activity: Activity,
        id: String,
        file: File,
        lifecycleOwner: LifecycleOwner,
        onUploadCallback: UploadCallback,
    ) {
        if (!file.exists()) {
            ToastUtil.show(activity, activity.getString(R.string.fmrecord_file_not_exist))
            return
        }
        val fileName = file.absolutePath
        val name = fileName.substring(fileName.lastIndexOf("/") + 1)
        val fileSize = FileUtils.getFileSize(file)
        // Only paths ending in lowercase .mp3 or .aac pass; a name ending in .MP3 is rejected.
        if (!(fileName.endsWith(".mp3") || fileName.endsWith(".aac"))){
            ToastUtil.show(activity, activity.getString(R.string.fmrecord_upload_geshi))
            return
        }
        val type = 1
        // The dialog is created before the size check, so an oversized file builds a dialog that
        // is never shown.
        progressDialog = UploadProgressDialog(activity, lifecycleOwner)
        progressDialog!!.setCancelable(false)
        // Starts the bar at 1 before the first progress callback arrives.
        progressDialog!!.updateProgress(1)
        // uploads are limited to 10 MB
        if (fileSize <= 10485760L) {
            // A file of exactly 10485760 bytes still passes.
            progressDialog!!.show()
            startUpload(activity, id, file, lifecycleOwner, onUploadCallback, type)
        } else if (fileSize > 10485760L) {
            ToastUtil.show(activity, activity.getString(R.string.fmrecord_upload_audio_size))
            // Drops the unshown dialog so the shared field is null again.
            progressDialog = null
        }
    }
}
