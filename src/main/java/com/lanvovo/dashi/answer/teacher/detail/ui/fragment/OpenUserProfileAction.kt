/*
 * Opens the profile of the user whose id string is passed, unless the presenter reports that it is
 * playing.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.router.TeacherRouter

class OpenUserProfileAction(private val fragment: QuestionDetailFragment) : (String) -> Unit{
    override fun invoke(it: String) {
        if (fragment.presenter!!.isPlaying()) {
            return
        }
        // The cast throws if the router returns null or any object that is not a UserService.
        val userService = TeacherRouter.navigate("/teacher_users/main") as UserService
        userService.openUserProfile(it)
    }
}
