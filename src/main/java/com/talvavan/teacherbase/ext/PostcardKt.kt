/*
 * Starts an ARouter navigation through a wrapper callback that forwards each event to the optional
 * caller callback. On interrupt, it first checks the postcard extras for a login flag and, if set,
 * opens the login route before forwarding.
 */
package com.talvavan.teacherbase.ext

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.talvavan.teacherbase.router.TeacherRouter

inline fun Postcard.navigate(activity: Activity, navigationCallback: NavigationCallback? = null): Any? {
    return navigation(activity, object : NavigationCallback {
        override fun onInterrupt(postcard: Postcard?) {
            // Bundle.getBoolean yields false when the key is absent, so only interrupts that set
            // this flag lead to login.
            if (postcard != null && postcard.extras.getBoolean("is_login_interceptor")) {
                TeacherRouter.navigate("/teacher_login/login")
            }
            navigationCallback?.onInterrupt(postcard)
        }

        override fun onArrival(postcard: Postcard?) {
            navigationCallback?.onArrival(postcard)
        }

        override fun onFound(postcard: Postcard?) {
            navigationCallback?.onFound(postcard)
        }

        override fun onLost(postcard: Postcard?) {
            navigationCallback?.onLost(postcard)
        }
    })
}
