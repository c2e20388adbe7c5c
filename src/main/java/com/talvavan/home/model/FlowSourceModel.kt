package com.talvavan.home.model

import java.io.Serializable

/**
 * Where the teacher's traffic of the last days came from, and the time range it covers.
 */
class FlowSourceModel(
    var flow_source: List<FlowSource>? = null,
    var time: TimeRange? = null
) : Serializable {
    class TimeRange(var start_time: String? = null, var end_time: String? = null) : Serializable
}
