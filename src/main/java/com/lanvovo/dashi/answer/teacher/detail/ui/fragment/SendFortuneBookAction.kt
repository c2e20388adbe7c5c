/*
 * Sends the fortune book for the current question, but only when there is answer info and the
 * answer is full. The request goes through ioToMain and bindLifecycle before it is subscribed. On
 * success the question id is broadcast, a success toast is shown and the activity finishes; a
 * failure only shows a toast.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils

internal class SendFortuneBookAction(private val fragment: QuestionDetailFragment,
                                    private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        // An empty answer info list ends the action quietly, without the not-full tip.
        if (fragment.getAnswerInfoList().size == 0) {
            return
        }
        if (!fragment.isAnswerFull()) {
            showToastGlobal(R.string.answer_not_full_tip)
            return
        }
        fragment.getAskTeacherClient().sendFortuneBook(QuestionDetailFragment.TAG, fragment.getQuestionId())
                .ioToMain()
                .bindLifecycle(fragment.lifecycleOwner)
                .subscribe({ _ ->
                    val intent = Intent()
                    intent.putExtra("extra_question_id", fragment.getQuestionId())
                    // Receivers of the reply action get the question id under extra_question_id.
                    BroadcastUtils.sendBroadcastWithAction("action_answer_reply", intent)
                    showToastGlobal(R.string.answer_ask_send_success)
                    activity.finish()
                }, { t: Throwable? -> showToastGlobal(R.string.answer_ask_send_fail) })
    }
}
