package com.talvavan.login.main.ui.fragment

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

/**
 * Closes the log-in screen once the main screen has opened.
 */
class HomeCallback(private val activity: Activity) : NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        activity.runOnUiThread { activity.finish() }
    }
}
