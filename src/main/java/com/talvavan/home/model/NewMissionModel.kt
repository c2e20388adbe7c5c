package com.talvavan.home.model

import java.io.Serializable

/**
 * The new teacher's missions: personal data, services to create and the violations course, with
 * the time left (seconds) to finish them.
 */
class NewMissionModel(
    var personal_data: Mission = Mission(),
    var service: Mission = Mission(),
    var violations_course: Mission = Mission(),
    var countdown: Long = 0,
    var expired_msg: String? = null
) : Serializable {
    class Mission(
        var status: Int = 0,
        var url: String? = null,
        var service_num: Int = 0,
        var limit: Int = 0
    ) : Serializable
}
