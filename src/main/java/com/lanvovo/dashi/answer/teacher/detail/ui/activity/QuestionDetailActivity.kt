/*
 * Hosts the answer order detail screen by placing one NewQuestionDetailFragment in the base
 * container and keeping the window awake while it is open. Leaving the screen asks for
 * confirmation while a voice recording is running or unsaved. onBindView must run before any back
 * press, because the back handler reads the fragment that onBindView stores.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.activity

import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.detail.ui.fragment.NewQuestionDetailFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.view.ConfirmDialog
import com.lanvovo.dashi.answer.teacher.record.VoiceRecorder

/**
 * Description :解答订单详情页
 *
 */

@Route(path = "/teacher_answer/question_detail")
class QuestionDetailActivity : BaseLingJiActivity() {

    /**
     * Assigned in onBindView and read with !! in onBackPressedSupport, so it must not be null by
     * the time back is pressed.
     */
    private var detailFragment: NewQuestionDetailFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.base_teacher_container
    }

    override fun initListeners() {
        super.initListeners()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBindView(view: View?) {
        // An attached fragment, such as one restored after the activity is recreated, is reused so
        // that no second copy is stacked. A new one is built from the intent extras only when none
        // is found.
        detailFragment = findFragment(NewQuestionDetailFragment::class.java)
        if (detailFragment == null) {
            detailFragment = NewQuestionDetailFragment.newInstance(intent.extras)
            loadRootFragment(R.id.base_container, detailFragment!!)
        }
    }

    override fun onBackPressedSupport() {
        if (detailFragment!!.hasUntitledVoice() || VoiceRecorder.recording) {
            // 录音未保存的情况下退出
            val confirmDialog = ConfirmDialog(this, this)
            confirmDialog.setContent(getString(R.string.answer_if_sure_exit))
            // Back navigation runs only through this confirm path, after recording stops. Without
            // confirming, the superclass back handling is never called and the screen stays open.
            confirmDialog.setConfirmListener {
                // 关闭录音
                VoiceRecorder.stopRecording()
                super@QuestionDetailActivity.onBackPressedSupport()
            }
            confirmDialog.show()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
