/*
 * Creates a new PermissionRequester on every invocation. A caller that needs one shared instance
 * must keep the result.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.talvavan.teacherbase.util.rx.PermissionRequester

internal object PermissionRequesterInitializer : Function0<PermissionRequester> {
    override fun invoke(): PermissionRequester = PermissionRequester()
}
