package com.lanvovo.dashi.answer.teacher.consult.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A picture of the teacher's material library. isSelect/sort are the picking order on screen;
 * isAdd marks the "add a picture" cell.
 */
class MaterialPhotoModel(
    var id: String = "",
    var title: String = "",
    var image_url: String = "",
    var thumb_url: String = "",
    @SerializedName("is_official") var isOfficial: Boolean = false
) : Serializable {
    @Transient
    var isSelect: Boolean = false

    @Transient
    var sort: Int = 0

    @Transient
    var isAdd: Boolean = false
}
