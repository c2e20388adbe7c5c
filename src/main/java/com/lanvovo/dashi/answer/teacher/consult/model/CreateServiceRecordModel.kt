package com.lanvovo.dashi.answer.teacher.consult.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A service the teacher applied to create for a client; status 0 under review, 1 passed, 2 refused.
 */
class CreateServiceRecordModel(
    var id: String = "",
    var name: String = "",
    var price: String = "",
    @SerializedName("created_at") var createdAt: String = "",
    var status: Int = 0
) : Serializable
