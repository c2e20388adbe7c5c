package com.talvavan.home.model

import java.io.Serializable

/**
 * A goods item recommended on the advanced tab.
 */
class GoodsModel(
    var images: String? = null,
    var title: String? = null,
    var price: String? = null,
    var detail_url: String? = null
) : Serializable
