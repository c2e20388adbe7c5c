package com.talvavan.home.model

import java.io.Serializable

/**
 * The review of a recorded voice answer.
 */
class RecordVoiceResultModel(
    var status: Int = 0,
    var reason: String? = null
) : Serializable
