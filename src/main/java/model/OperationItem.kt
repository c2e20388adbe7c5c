package model

import androidx.annotation.DrawableRes

/**
 * One entry of the mine page's function grid: [id] and [type] are the ids of its OperationType,
 * [badgeCount] is the number on its red dot (none when 0).
 */
data class OperationItem(
    val id: Int,
    val type: Int,
    val title: String,
    @DrawableRes val iconRes: Int,
    var badgeCount: Int = 0
)
