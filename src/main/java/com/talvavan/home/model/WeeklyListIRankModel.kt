package com.talvavan.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A teacher on a weekly ranking: place, name, avatar and days since joining.
 */
class WeeklyListIRankModel(
    var rank: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var create_day: Int = 0,
    @SerializedName("is_me")
    var isMe: Boolean = false
) : Serializable
