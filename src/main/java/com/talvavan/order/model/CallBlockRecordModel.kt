package com.talvavan.order.model

import java.io.Serializable

/**
 * A call the teacher blocked (/v1/call/block_record).
 */
class CallBlockRecordModel : Serializable {
    var user: OrderUserModel = OrderUserModel()
    var created_at: Long = 0
}
