package com.talvavan.order.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The client of an order row (live, reward, shop and call orders).
 */
class OrderUserModel : Serializable {
    var id: String = ""
    var nickname: String = ""
    var avatar: String = ""
    /** The level badge image. */
    @SerializedName(value = "level", alternate = ["level_image"])
    var level: String = ""

    val levelImage: String get() = level
    val level_image: String get() = level
}
