package com.talvavan.home.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The home page's strong prompt: title, text, one button with its action, and whether it may be
 * closed.
 */
class CommonDialogModel(
    var title: String = "",
    var content: String? = null,
    var button: String? = null,
    var action: String? = null,
    var actioncontent: JsonElement? = null,
    @SerializedName("can_close")
    var canClose: Boolean = true
) : Serializable
