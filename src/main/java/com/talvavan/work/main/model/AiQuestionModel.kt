package com.talvavan.work.main.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A question waiting in the smart-order (AI) list: who asked, what, and when the first message came
 * (epoch seconds).
 */
class AiQuestionModel : Serializable {
    var user: User = User()
    var ask: Ask = Ask()
    @SerializedName("first_msg_time")
    var firstMsgTime: Long = 0

    class User : Serializable {
        var uid: String = ""
        var nickname: String = ""
        var avatar: String = ""
        /** The level badge image. */
        var level: String = ""
    }

    class Ask : Serializable {
        var id: String = ""
        var info: String = ""
    }
}
