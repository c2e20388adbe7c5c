package com.lanvovo.dashi.answer.teacher.consult.model

import java.io.Serializable

/**
 * A platform service category of the consulting room, with its service packages. isOpen is the
 * row's expanded state on screen.
 */
class PlatformServiceModel(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var price_limit: String = "",
    var service_tag: List<String> = ArrayList(),
    var activity_tag: String = "",
    var service: List<Service> = ArrayList()
) : Serializable {

    @Transient
    var isOpen: Boolean = false

    class Service(
        var id: String = "",
        var name: String = "",
        var description: String = "",
        var intro: String = "",
        var price: String = "",
        var settle_price: String = "",
        var is_year: Boolean = false,
        var tag_icon: String = "",
        var link: String = "",
        var low_price_msg: String = "",
        var platform_low_price_msg: String = ""
    ) : Serializable
}
