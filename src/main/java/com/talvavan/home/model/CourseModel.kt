package com.talvavan.home.model

import java.io.Serializable

/**
 * A course offered to teachers on the advanced tab.
 */
class CourseModel(
    var image: String? = null,
    var title: String? = null,
    var purchase_count: Int = 0,
    var price: String? = null,
    var detail_rul: String? = null
) : Serializable
