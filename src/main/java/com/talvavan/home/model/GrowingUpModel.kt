package com.talvavan.home.model

import java.io.Serializable

/**
 * The growth path: the traffic tasks (flow_task) and the conversion tasks (transform_task); a
 * flag of 1 is a task done.
 */
class GrowingUpModel(
    var flow_task: FlowTask? = null,
    var transform_task: TransformTask? = null
) : Serializable {
    class FlowTask(
        var flow: String? = null,
        var online: Int = 0,
        var sc_package: Int = 0,
        var grab: Int = 0,
        var live: Int = 0,
        var article: Int = 0
    ) : Serializable

    class TransformTask(
        var transform: String? = null,
        var high_service: Int = 0,
        var course: Int = 0,
        var shop: Int = 0,
        var market_send: Int = 0
    ) : Serializable
}
