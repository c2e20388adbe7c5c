package com.talvavan.mine.main.ui.fragment

object MineNewFragmentGetUserInfoErrorHandler : (Throwable) -> Unit {

    /**
     * A throwable with a null message does nothing.
     */
    override fun invoke(t: Throwable) {
        // The message is built but not logged anywhere.
        t.message?.let {
            "获取用户信息失败：$it"
        }
    }
}
