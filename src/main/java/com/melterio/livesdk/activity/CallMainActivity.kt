/*
 * Hosts the 1v1 call screen. onCreate takes the call model from CallController.savedCall when
 * returning to an ongoing call, or otherwise from the intent's "data" extra. It then adds the
 * teacher or user fragment based on isTeacherTerminal, stops LiveService, and starts CallService
 * with a notification text. If no model is found, the activity finishes. While the screen is
 * resumed it stays on, and the back button is ignored.
 */
package com.melterio.livesdk.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.CallController
import com.melterio.livesdk.ext.setStatusBar
import com.melterio.livesdk.fragment.TeacherCallFragment
import com.melterio.livesdk.fragment.UserCallFragment
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import com.melterio.livesdk.service.CallService
import com.melterio.livesdk.service.LiveService

/**
 * 1v1通话
 */
class CallMainActivity : AppCompatActivity() {

    private var instructModel: IMUserVocCallInstructModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setStatusBar()
        setContentView(R.layout.live_sdk_activity_call_main)
        // Any pending call is cleared as soon as this screen is created.
        CallController.pendingCall = null
        val bundle = Bundle()
        // "is_calling" is honored only if savedCall exists; otherwise the model comes from the
        // intent extra, which may be null.
        instructModel = if (intent.getBooleanExtra("is_calling", false) && CallController.savedCall != null) {
            // 通话中切回界面
            bundle.putBoolean("is_calling", true)
            // 关闭内部小弹窗
            sendBroadcast(Intent("action_mini_call_close"))
            CallController.savedCall
        } else {
            intent.getSerializableExtra("data") as IMUserVocCallInstructModel?
        }
        instructModel?.let {
            bundle.putSerializable("data", it)
            // Passes the intent's "auto" flag to the fragment, defaulting to false.
            bundle.putBoolean("auto", intent.getBooleanExtra("auto", false))
            if (it.isTeacherTerminal) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContent, TeacherCallFragment::class.java, bundle)
                    .commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContent, UserCallFragment::class.java, bundle)
                    .commit()
            }
            // 关闭直播
            stopService(Intent(this, LiveService::class.java))
            // 增加通话前台服务
            Intent(this, CallService::class.java)
                .apply {
                    if (it.isTeacherTerminal) {
                        // On the teacher terminal the text shows the user's nickname, otherwise
                        // the teacher's; both cases use the same string resource.
                        putExtra("data", getString(R.string.live_sdk_calling_with_teacher, it.user.nickname))
                    } else {
                        putExtra("data", getString(R.string.live_sdk_calling_with_teacher, it.teacher.nickname))
                    }
                    // From API 26, a background start must use startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(this)
                    } else {
                        startService(this)
                    }
                }
        }?: let {
            // Reached only when instructModel is null, because the let block always ends with a
            // non-null Intent.
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The screen-on flag is held only while the activity is in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Left empty so the back button cannot finish the call screen.
     */
    override fun onBackPressed() {
        // 不能返回
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
