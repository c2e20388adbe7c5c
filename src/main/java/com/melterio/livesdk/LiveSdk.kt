/*
 * Public entry point for the live SDK: it holds the host implementation of AppHost, opens the
 * teacher or user live screen through an intent carrying "live_id", and runs the call flow. The
 * call flow fetches call info first, then either lets the user pick video or audio in a dialog or
 * starts an audio call directly. initSdk stores the host implementation and then initializes IM
 * and the live room manager; the start methods do not check whether initSdk ran.
 */
package com.melterio.livesdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.melterio.livesdk.activity.TeacherLiveMainActivity
import com.melterio.livesdk.activity.UserLiveMainActivity
import com.melterio.livesdk.controller.CallController
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.dialog.CallTypeDialog
import com.melterio.livesdk.http.CallApiViewModel
import com.melterio.livesdk.interfaces.AppHost
import com.melterio.livesdk.interfaces.DefaultLiveSdkImpl
import com.melterio.livesdk.view.LoadingPopupHelper

/**
 * 教室sdk对外入口
 */
object LiveSdk {

    /**
     * Starts as DefaultLiveSdkImpl, so the getters never return null before initSdk runs;
     * setLiveSdkInterface and initSdk both overwrite it, and the last write wins.
     */
    private var liveSdkImpl: AppHost = DefaultLiveSdkImpl()

    fun getLiveSdkInterface(): AppHost= liveSdkImpl

    /**
     * The getter's JVM name is changed because it would otherwise compile to getLiveSdkInterface()
     * and clash with the function above; Java callers see liveSdkInterface().
     */
    val liveSdkInterface: AppHost
        @JvmName("liveSdkInterface") get() = liveSdkImpl

    fun setLiveSdkInterface(liveSdkInterface: AppHost) {
        this.liveSdkImpl = liveSdkInterface
    }

    /**
     * 以老师身份进入直播间
     */
    fun startTeacherLive(context: Context, liveId: String) {
        Intent(context, TeacherLiveMainActivity::class.java)
            .apply {
                // Starting an activity from a non-Activity context such as the application or a
                // service requires FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("live_id", liveId)
            }
            .also {
                context.startActivity(it)
            }
    }

    /**
     * 1. 查询呼叫信息
     * 2. 如果没开视频就音频通话
     * 3. 如果开了视频在弹窗里选择
     */
    fun goToCall(activity: FragmentActivity, uid: String, onResult: () -> Unit = {}) {

        // 显示loading弹窗
        val loadingHelper = LoadingPopupHelper.createLoadingPopup(activity)
        // The loading popup is dismissed before the result is checked, so it also closes on
        // failure; on failure or null data, onResult is never called.
        CallApiViewModel().getCallTeacherInfo(uid) {
            // 关闭loading弹窗
            loadingHelper.dismiss()
            // 请求失败直接返回
            if (!it.isSuccess) {
                return@getCallTeacherInfo
            }
            val callTeacherInfoModel = it.data ?: return@getCallTeacherInfo
            // 1、如果开了视频，弹窗选择视频和音频
            if (callTeacherInfoModel.isOpenVideoCall()) {
                // The dialog receives onResult and decides when to call it; in the audio-only
                // branch, onResult runs right after createCall with false.
                CallTypeDialog.show(activity, callTeacherInfoModel, onResult)
            }
            // 2、如果没有，不弹窗直接用音频拨打
            else {
                CallController.createCall(activity, uid, false)
                onResult()
            }
        }
    }

    /**
     * 以普通用户身份进入直播间
     */
    fun startUserLive(context: Context, liveId: String, watchMissionDuration: Int = 0) {
        Intent(context, UserLiveMainActivity::class.java)
            .apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("live_id", liveId)
                // Defaults to 0 when the caller gives no duration.
                putExtra("watch_mission_duration", watchMissionDuration)
            }
            .also {
                context.startActivity(it)
            }
    }

    /**
     * 初始化
     */
    fun initSdk (context: Context, liveSdkInterface: AppHost) {
        // The host implementation is stored before IM and the live room manager are initialized.
        this.liveSdkImpl = liveSdkInterface
        // 初始化im
        ImController.init(context)
        // 初始化直播
        LiveRoomManager.initSdk(context)
    }

}
