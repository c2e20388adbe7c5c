package com.talvavan.user.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A customer category (free-chat tag) of the teacher's; isSelect marks those the customer is in.
 * The "add" chip at the end of the list is a TagModel with isAdd set, never sent by the server.
 */
class TagModel(
    var id: String = "",
    @SerializedName("name")
    var text: String = "",
    @SerializedName("is_select")
    var isSelect: Boolean = false,
    @SerializedName("is_edit")
    var isEdit: Boolean = true,
    @SerializedName("is_platform")
    var isPlatform: Boolean = false,
    @Transient
    var isAdd: Boolean = false
) : Serializable
