/*
 * Submits the teacher's answer text: invoke rejects empty content with a toast, otherwise sends
 * the user id, question id, fortune book id and content to the ask-teacher client. On success a
 * broadcast is sent; a failed update shows nothing and sends nothing, since the error handler is
 * empty.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.content.Intent
import android.text.TextUtils
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils

//提交回复
class FortuneItemDetailFragmentSubmitAnswer(private val fragment: FortuneItemDetailFragment) : (String?) -> Unit {
    override fun invoke(content: String?) {

        // TextUtils.isEmpty is true for both null and the empty string, so either one stops here
        // before any network call.
        if (TextUtils.isEmpty(content)) {
            showToastGlobal(R.string.answer_content_not_full_tip)
            return
        }
        val updateAnswer = fragment.getAskTeacherClient().updateAnswer(
                FortuneItemDetailFragment.getUserId(),
                fragment.getQuestionId(),
                fragment.getFortuneBookId(),
                content)
        updateAnswer.ioMain()
                .autoDispose(fragment.lifecycleOwner).subscribe({
                    // The update event goes out once the server accepts the answer.
                    // Listeners receive the question id.
                    val intent = Intent()
                    intent.putExtra("extra_question_id", fragment.getQuestionId())
                    BroadcastUtils.sendBroadcastWithAction("action_update_fortune_book_answer", intent)
                }, { })
    }

}
