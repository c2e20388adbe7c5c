/*
 * Account settings page with two actions: uploading the newest call log and logging out. An upload
 * picks the most recently modified file in a fixed external-storage log folder and sends it
 * through ApiVoiceImageClient. On success it submits a feedback entry with the teacher's nickname
 * and the uploaded file's URL, then shows a toast. Logout opens a logout URL through the routed
 * HomeService.
 */
package com.talvavan.mine.settings.ui.activity

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.LiveRequests
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.mine.R
import com.talvavan.service.ApiVoiceImageClient
import com.talvavan.service.home.HomeService
import com.talvavan.service.login.Images
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import java.io.File
import java.util.Arrays

/**
 * @Description : 账号设置
 */
@Route(path = "/teacher_mine/account_setting")
class AccountSettingActivity : BaseLingJiActivity() {

    override fun hasTopBar() = true
    override fun getLayoutId() = R.layout.mine_account_setting_activity
    override fun onBindView(view: View) {
        setTopBarTitle("账号设置")

        findViewById<TextView>(R.id.tvUpLog).setOnClickHandler {
            uploadLatestLog()
        }

        // Logout is handed to HomeService as a URL to open; this page clears no local state
        // itself.
        findViewById<TextView>(R.id.tvLogout).setOnClickHandler {
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(ApiConstants.LOGOUT_URL)
        }
    }

    private fun uploadLatestLog() {
        val logPath = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.talvavan.yqwteacher/files/log/liteav"
        val logFile = File(logPath)
        if (logFile.exists()) {
            val files = logFile.listFiles()
            // 按修改时间倒序，最新的文件排在最前
            Arrays.sort(files) { o1, o2 -> o2.lastModified().compareTo(o1.lastModified()) }
            // An existing but empty folder gives the same toast as a missing folder.
            if (files.isNotEmpty()) {
                val latest = files[0]
                "最新的文件是：${latest.absolutePath}"
                ApiVoiceImageClient.uploadImage(this, "upload", latest, "tim_logs")
                    .ioMain()
                    .bindLifecycle(asLifecycleOwnerExt())
                    .subscribe { onFileUploaded(it) }
            } else {
                showToastGlobal("日志不存在")
            }
        } else {
            showToastGlobal("日志不存在")
        }
    }

    private fun onFileUploaded(model: HttpModel<*>) {
        // Only a successful upload leads to the feedback request; on failure nothing more happens
        // and no message is shown.
        if (model.success()) {
            // If the upload response has no data, the string template writes the text "null" where
            // the URL would go.
            LiveRequests
                .submitFeedback(
                    this,
                    javaClass.name,
                    "IM日志：老师：${TeacherLoginPrefs.nickname}，${(model.data as Images?)?.url}"
            ).ioMain()
                .bindLifecycle(asLifecycleOwnerExt())
                .subscribe {
                    // The feedback response is not checked, so the success toast shows whenever
                    // this callback runs.
                    onLogUploaded(it)
                }
        }
    }

    private fun onLogUploaded(resp: com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel<*>?) {
        showToastGlobal("上传成功")
    }
}
