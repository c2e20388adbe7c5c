package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.talvavan.teacherbase.util.rx.PermissionRequester

internal object RxPermissionProvider : () -> PermissionRequester {

    /**
     * Each call builds a new PermissionRequester; none is shared.
     */
    override fun invoke(): PermissionRequester {
        return PermissionRequester()
    }

}
