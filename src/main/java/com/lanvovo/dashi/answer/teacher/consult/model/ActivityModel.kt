package com.lanvovo.dashi.answer.teacher.consult.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An activity the teacher can recommend in the consulting room; times in seconds, commission as a
 * fraction.
 */
class ActivityModel(
    var id: String = "",
    var title: String = "",
    var image: String = "",
    var url: String = "",
    @SerializedName("start_time") var startTime: Long = 0,
    @SerializedName("end_time") var endTime: Long = 0,
    @SerializedName("commission_rate") var commissionRate: Float = 0f
) : Serializable
