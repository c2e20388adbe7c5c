package com.talvavan.home.model

import java.io.Serializable

/**
 * The offline tarot café of the teacher: the current ask, the queue and the bookings.
 */
class OfflineTarotModel(
    var askInfo: AskInfo = AskInfo(),
    var teacherResting: Boolean = false,
    var waitNum: Int = 0,
    var todayBookingNum: Int = 0,
    var needDealBookingNum: Int = 0,
    var bookingListUrl: String? = null,
    var indexUrl: String? = null
) : Serializable {
    class AskInfo(var id: Int = 0, var lineNum: String? = null) : Serializable
}
