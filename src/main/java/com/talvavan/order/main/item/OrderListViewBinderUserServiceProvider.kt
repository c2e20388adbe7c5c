/*
 * Supplies a UserService on each invoke by navigating to the teacher users router path and casting
 * the returned object.
 */
package com.talvavan.order.main.item

import com.talvavan.service.user.UserService
import com.talvavan.teacherbase.router.TeacherRouter

internal object OrderListViewBinderUserServiceProvider : Function0<UserService> {
    override fun invoke(): UserService {
        return TeacherRouter.navigate("/teacher_users/main") as UserService
    }
}
