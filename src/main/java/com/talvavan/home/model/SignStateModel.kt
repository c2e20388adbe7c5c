package com.talvavan.home.model

import java.io.Serializable

/**
 * Today's sign-in: whether it is done, the days in a row, the points, and the text to show.
 */
class SignStateModel(
    var is_sign: Int = 0,
    var sign_days: Int = 0,
    var integral: Int = 0,
    var content: Content = Content()
) : Serializable {
    class Content(var title: String? = null, var text: String? = null) : Serializable
}
