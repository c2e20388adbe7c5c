package com.talvavan.mine.main.ui.fragment

import android.util.Log

object MineNewFragmentGetUserInfoErrorHandler : (Throwable) -> Unit {

    /**
     * A throwable with a null message does nothing.
     */
    override fun invoke(t: Throwable) {
        // The message is built and logged as an error.
        t.message?.let {
            Log.e("MineNewFragment", "获取用户信息失败：$it", t)
        }
    }
}
