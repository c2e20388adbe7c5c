package com.talvavan.home.model

import java.io.Serializable

/**
 * One figure of an ability tab; color 3 marks a figure that needs attention.
 */
class EfficiencyModel(
    var title: String = "",
    var numerical_value: String? = null,
    var unit: String? = null,
    var color: Int = 0,
    var explain: String? = null,
    var suggest: String? = null
) : Serializable
