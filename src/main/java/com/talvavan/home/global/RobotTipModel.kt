package com.talvavan.home.global

import java.io.Serializable

/**
 * The assistant's tip shown on the home page.
 */
class RobotTipModel(
    var content: String? = null,
    var url: String? = null
) : Serializable
