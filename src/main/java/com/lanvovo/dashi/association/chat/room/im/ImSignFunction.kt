package com.lanvovo.dashi.association.chat.room.im

import com.lanvovo.dashi.livestream.im.ImApi
import com.lanvovo.dashi.livestream.model.IMResultModel
import com.lanvovo.dashi.livestream.model.IMSendUserModel
import app.functional.ThrowingFunction
import io.reactivex.e0_2

internal class ImSignFunction(private val user: IMSendUserModel?) :
    ThrowingFunction<Boolean, e0_2<IMResultModel>> {
    @Throws(Exception::class)
    override fun apply(t: Boolean): e0_2<IMResultModel> {
        return getSignInfo(t)
    }

    fun getSignInfo(refresh: Boolean): e0_2<IMResultModel> {
        // Every call logs in with the user's uid and sign. A null user throws
        // NullPointerException.
        return ImApi.login(user!!.uid, user.sign)
    }
}
