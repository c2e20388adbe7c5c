/*
 * Runs the call-creation request on the IO dispatcher, then passes its HttpModel result to the
 * callback.
 */
package com.melterio.livesdk.http

import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun userCallCreate(
    isVideoCall: Boolean,
    callBack: (HttpModel<IMUserVocCallInstructModel>) -> Unit,
    isFree: Boolean,
    uid: String
) {
    val httpModel =
        withContext(Dispatchers.IO)
        {
            // Video calls send 1, all others 0.
            userCallCreateApiCall(isFree, uid, if (isVideoCall) 1 else 0)
        }
    // Runs back in the caller's coroutine context once the IO work returns.
    callBack(httpModel)
}
