package com.talvavan.order.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One call of the teacher's call list (/voc/list). Durations are seconds, times epoch seconds.
 */
class CallListModel : Serializable {
    @SerializedName("voc_duration")
    var vocDuration: Long = 0
    var user: OrderUserModel = OrderUserModel()
    @SerializedName("settle_desc")
    var settleDesc: String = ""
    @SerializedName("settle_price")
    var settlePrice: String = ""
    @SerializedName("created_at")
    var createdAt: Long = 0
    @SerializedName("is_comment")
    var isComment: Int = 0
    @SerializedName("is_video_call")
    var isVideoCall: Boolean = false
    @SerializedName("server_status")
    var serverStatus: Int = 0
    @SerializedName("is_first_pay")
    var isFirstPay: Boolean = false

    /** Whether the settlement detail is unfolded on screen; never sent by the server. */
    @Transient
    var isOpen: Boolean = false
}
