package com.talvavan.home.model

import java.io.Serializable

/**
 * One source of the teacher's traffic and its share.
 */
class FlowSource(
    var source: String? = null,
    var flow: String? = null,
    var percentage: Double = 0.0
) : Serializable
