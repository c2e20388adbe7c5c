package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.databinding.AnswerQuestionRejectReasonFragmentBinding
import com.lanvovo.dashi.answer.teacher.detail.enums.RejectCause
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal

/**
 * 拒绝回答: the teacher picks why a user's question is rejected (needs a full analysis / not in
 * scope), writes what the user is told (at most [MAX_LENGTH] characters) and commits it
 * (POST /answer/reject). On success the question screens are told (ACTION_QUESTION_REJECTED) and
 * the screen closes. Extra: "extra_question_id".
 */
class QuestionRejectReasonFragment : BaseLingJiFragment() {

    companion object {
        private const val TAG = "QuestionRejectReasonFragment"
        const val EXTRA_QUESTION_ID = "extra_question_id"
        const val MAX_LENGTH = 200

        /** Sent (with EXTRA_QUESTION_ID) once a question was rejected. */
        const val ACTION_QUESTION_REJECTED = "action_answer_question_rejected"
    }

    private var binding: AnswerQuestionRejectReasonFragmentBinding? = null
    private var questionId: String = ""
    private var cause: RejectCause? = null
    private var committing = false

    override fun getLayoutId(): Int = R.layout.answer_question_reject_reason_fragment

    override fun onBindView(view: View?) {
        questionId = arguments?.getString(EXTRA_QUESTION_ID).orEmpty()
        val b = AnswerQuestionRejectReasonFragmentBinding.bind(view!!)
        binding = b
        b.answerTvRejectingInstructions.setText(R.string.answer_reject_instructions)
        b.answerTextview6.setText(R.string.answer_reject_cause_title)
        b.answerTvNeedToAnalyzed.setText(R.string.answer_reject_need_analyze)
        b.answerTvNotWhthinScope.setText(R.string.answer_reject_not_in_scope)
        b.answerTvReasonsToUsers.setText(R.string.answer_reject_reason_to_user)
        b.answerTextview7.text = ""
        b.answerTextview9.text = ""
        b.answerEdReasonForRejection.setHint(R.string.answer_reject_reason_hint)
        b.answerTvCommit.setText(R.string.answer_reject_commit)
        b.answerClNeedToAnalyzed.setClickAction { selectCause(RejectCause.NEED_ANALYZE) }
        b.answerClNotWhthinScope.setClickAction { selectCause(RejectCause.NOT_IN_SCOPE) }
        b.answerEdReasonForRejection.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length)
                }
                showCount()
            }
        })
        b.answerTvCommit.setClickAction { commit() }
        selectCause(null)
        showCount()
    }

    private fun showCount() {
        val b = binding ?: return
        b.answerTvNum.text = getString(R.string.answer_reject_count, b.answerEdReasonForRejection.text.length, MAX_LENGTH)
    }

    /** One cause at most; its check mark shows. */
    fun selectCause(newCause: RejectCause?) {
        cause = newCause
        val b = binding ?: return
        b.answerIvNeedToAnalyzed.setImageResource(
            if (newCause == RejectCause.NEED_ANALYZE) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
        b.answerIvNotWhthinScope.setImageResource(
            if (newCause == RejectCause.NOT_IN_SCOPE) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
        b.answerIvNeedToAnalyzed.isSelected = newCause == RejectCause.NEED_ANALYZE
        b.answerIvNotWhthinScope.isSelected = newCause == RejectCause.NOT_IN_SCOPE
    }

    fun getSelectedCause(): RejectCause? = cause

    /**
     * Needs a cause and a text for the user; sends once at a time.
     */
    private fun commit() {
        val b = binding ?: return
        val text = b.answerEdReasonForRejection.text.toString().trim()
        val selected = cause
        if (selected == null) {
            showToastGlobal(R.string.answer_reject_pick_cause)
            return
        }
        if (text.isEmpty()) {
            showToastGlobal(R.string.answer_reject_write_reason)
            return
        }
        if (committing || questionId.isEmpty()) {
            return
        }
        committing = true
        TeacherApi.rejectQuestion(requireContext(), TAG, questionId, selected.id, text)
            .ioMain()
            .autoDispose(this)
            .subscribe({ model ->
                committing = false
                if (model.checkResponseWithToast()) {
                    showToastGlobal(R.string.answer_reject_done)
                    BroadcastUtils.sendBroadcastWithAction(ACTION_QUESTION_REJECTED,
                        android.content.Intent().putExtra(EXTRA_QUESTION_ID, questionId))
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }, {
                committing = false
                showToastGlobal(R.string.answer_reject_failed)
            })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
