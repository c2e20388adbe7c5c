package com.talvavan.order.model

import java.io.Serializable

/**
 * One order of the teacher's live room: type 1 a paid call on the mic (minute), type 2 a gift (gift_name).
 */
class LiveOrderModel : Serializable {
    var user: OrderUserModel = OrderUserModel()
    var type: Int = 0
    var minute: Int = 0
    var settle_desc: String = ""
    var gift_name: String = ""
    /** Epoch seconds. */
    var pay_time: Long = 0
    var amount: String = ""
}
