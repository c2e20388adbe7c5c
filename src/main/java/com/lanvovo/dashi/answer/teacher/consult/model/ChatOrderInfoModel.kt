package com.lanvovo.dashi.answer.teacher.consult.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The client's current order shown in the consulting room: its title and the tarot cards drawn.
 */
class ChatOrderInfoModel(
    @SerializedName("is_show") var isShow: Boolean = false,
    var title: String = "",
    @SerializedName("tarot_list") var tarotList: List<Tarot> = ArrayList()
) : Serializable {
    class Tarot(var name: String = "", var image: String = "") : Serializable
}
