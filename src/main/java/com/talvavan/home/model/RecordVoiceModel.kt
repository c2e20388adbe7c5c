package com.talvavan.home.model

import java.io.Serializable

/**
 * A voice subject the teacher may record an answer to.
 */
class RecordVoiceModel(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var status: Int = 0
) : Serializable
