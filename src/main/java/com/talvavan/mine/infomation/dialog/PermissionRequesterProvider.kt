/*
 * Supplies a PermissionRequester through a no-argument function type, and each invoke builds a new
 * instance.
 */
package com.talvavan.mine.infomation.dialog

import com.talvavan.teacherbase.util.rx.PermissionRequester

/**
 * PermissionRequesterProvider
 * 权限请求器提供者
 */
object PermissionRequesterProvider : () -> PermissionRequester {

    override fun invoke(): PermissionRequester {
        return PermissionRequester()
    }
}
