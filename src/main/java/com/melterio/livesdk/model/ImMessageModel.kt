package com.melterio.livesdk.model

import com.melterio.livesdk.model.im.IIMBaseModel
import com.melterio.livesdk.model.im.IMSendUserModel
import com.melterio.livesdk.model.im.IMToUserModel

/**
 * One received IM message as the live SDK sees it: where it came from (a group or one user), its
 * wire type, the parsed model and the sender and receiver the message carried.
 */
class ImMessageModel {
    var groupID: String = ""
    var userID: String = ""
    var msgType: String = ""
    var msgModel: IIMBaseModel? = null
    var iMSendUserModel: IMSendUserModel? = null
    var iMToUserModel: IMToUserModel? = null

    /** Seconds since the epoch, as IM stamps the message. */
    var time: Long = 0
        private set

    fun setTimestamp(seconds: Long) {
        time = seconds
    }

    /** A one-to-one message (not sent to a group). */
    val isChatMsg: Boolean
        get() = groupID.isEmpty() && userID.isNotEmpty()

    /** The message was understood: it parsed into a model. */
    fun isValidMsg(): Boolean = msgModel != null
}
