package com.talvavan.home.model

import com.google.gson.annotations.SerializedName

/**
 * The ceremony ranking as the dialog shows it: the two rows around the teacher and the teacher's
 * own; defaultPosition is the teacher's row among the three, is_top whether the teacher moved up.
 */
class CeremonyUserRankModel(
    var oneRank: CeremonyRankModel = CeremonyRankModel(),
    var twoRank: CeremonyRankModel = CeremonyRankModel(),
    var meRank: CeremonyRankModel = CeremonyRankModel(),
    var defaultPosition: Int = 0,
    @SerializedName("is_top")
    private var top: Boolean = false
) {
    fun isTop(): Boolean = top
}
