/*
 * Holds the user-center service, which is resolved from the router on first access and then
 * reused.
 */
package com.talvavan.mine.complaint.item

import com.lanvovo.dashi.service.ucenter.UCenterService
import com.talvavan.teacherbase.router.TeacherRouter

private val mUCenterService: UCenterService by lazy {
    TeacherRouter.navigate("/ucenters/main") as UCenterService
}
