/*
 * On a view click, opens the asking user's profile through the user service found by router path,
 * except when that user's id equals the string "1".
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.view.View
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel
import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.router.TeacherRouter

internal class AskUserProfileClickListener(
    private val model: QuestionDetailModel
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (model.ask.user.id == "1") {
            return
        }
        // The service is looked up on every click, and the hard cast throws if the router returns
        // anything other than a UserService.
        val service = TeacherRouter.navigate("/teacher_users/main") as UserService
        service.openUserProfile(model.ask.user.id)
    }

}
