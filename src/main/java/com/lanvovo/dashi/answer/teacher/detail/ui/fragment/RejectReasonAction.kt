/*
 * Opens the reject reason screen for the fragment's current question, passing the question id in a
 * bundle; the incoming integer is not used.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.os.Bundle
import com.talvavan.teacherbase.router.TeacherRouter

class RejectReasonAction(private val fragment: QuestionDetailFragment) : (Int)->Unit{
    override fun invoke(it: Int) {
        val bundle = Bundle()
        bundle.putString("extra_question_id", fragment.getQuestionId())
        TeacherRouter.navigateWithBundle("/teacher_answers/question/reject_reason", bundle)
    }
}
