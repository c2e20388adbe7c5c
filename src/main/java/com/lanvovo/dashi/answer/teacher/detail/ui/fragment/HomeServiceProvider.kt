/*
 * Supplies the home service by resolving its router path on every call and hard-casting the result
 * to HomeService.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.router.TeacherRouter

internal object HomeServiceProvider : () -> HomeService {

    override fun invoke(): HomeService {
        return TeacherRouter.navigate("/teacher_homes/main") as HomeService
    }

}
