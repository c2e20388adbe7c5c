/*
 * Drives an upload dialog from an OkGo string request. Progress updates move the dialog's bar. An
 * error dismisses the dialog, shows the message and reports it through the fragment. A successful
 * response deletes the uploaded local files and finishes the activity.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.app.Activity
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.detail.ui.dialog.UploadAnswerDialog
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.base.ext.showAppToastText
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.GsonUtils
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.callback.StringCallback
import java.io.File

/**
 * 上传进度回调.
 */
internal class UploadProgressCallback(
    private val dialog: UploadAnswerDialog,
    private val files: ArrayList<File>,
    private val fragment: NewQuestionDetailFragment,
    private val questionId: String,
    private var lastProgress: Int
) : StringCallback() {

    /**
     * The fraction from 0.0 to 1.0 becomes a whole percent, so 0.426 gives 42. The bar is only set
     * when the previously stored value is non-zero, so if lastProgress starts at 0 the first
     * update is only stored.
     */
    override fun uploadProgress(progress: Progress?) {
        progress?.let { it ->
            val result = (progress.fraction * 100).toInt()
            "上传进度：${result}----${progress.fraction}"
            if (lastProgress != 0) {
                dialog.setProgress(result)
            }
            lastProgress = result
        }
    }

    override fun onError(response: Response<String>?) {
        dialog.dismiss()
        "上传失败${response?.message()}"
        showAppToastText("${response?.message()}")
        fragment.sendMessage("闪测上传音频失败：" +
                "老师：${TeacherLoginPrefs.nickname}," +
                "问题ID:${questionId}，" +
                "${response?.message()}")
    }

    override fun onSuccess(response: Response<String>?) {
        dialog.dismiss()
        // The body is parsed as an HttpModel. On a business failure the files stay, the screen
        // stays open and the server message is shown.
        val model: HttpModel<*> = GsonUtils.fromJson(response?.body(), HttpModel::class.java)
        if (model.success()) {
            showAppToastRes(R.string.base_upload_success)
            files.forEach {
                if (it.exists()) {
                    it.delete()
                }
            }
            fragment.activity?.finish()
        } else {
            showAppToastText(model.msg)
        }
    }
}
