package com.talvavan.order.model

import java.io.Serializable

/**
 * One reward (tip) a client gave the teacher.
 */
class RewardOrderModel : Serializable {
    var user: OrderUserModel = OrderUserModel()
    var desc: String = ""
    /** Epoch seconds. */
    var pay_time: Long = 0
    var amount: String = ""
}
