/*
 * Click handler that resolves the home service at /homes/main and opens the API base URL there.
 * Throws if the route doesn't yield that HomeService type.
 */
package com.talvavan.mine.main.ui.fragment

import android.view.View
import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.teacherbase.router.TeacherRouter

object RecommendClickListener : (View) -> Unit {

    override fun invoke(it: View) {
        val homeService =
            TeacherRouter.navigate("/homes/main") as HomeService
        homeService.openUrl(ApiConstants.getBaseUrl())
    }
}
