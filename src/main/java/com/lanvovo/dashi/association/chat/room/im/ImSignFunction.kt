/*
 * Turns the Boolean in an RxJava flatMap into the IM login call: apply goes through getSignInfo to
 * ImApi.login with the held user's uid and sign.
 */
package com.lanvovo.dashi.association.chat.room.im

import com.lanvovo.dashi.livestream.im.ImApi
import com.lanvovo.dashi.livestream.model.IMResultModel
import com.lanvovo.dashi.livestream.model.IMSendUserModel
import app.functional.ThrowingFunction
import io.reactivex.ObservableSource

internal class ImSignFunction(private val user: IMSendUserModel?) :
    ThrowingFunction<Boolean, ObservableSource<IMResultModel>> {
    @Throws(Exception::class)
    override fun apply(t: Boolean): ObservableSource<IMResultModel> {
        return getSignInfo(t)
    }

    fun getSignInfo(refresh: Boolean): ObservableSource<IMResultModel> {
        // The user must be non-null; otherwise the !! throws when the function is applied.
        return ImApi.login(user!!.uid, user.sign)
    }
}
