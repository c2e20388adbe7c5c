package com.talvavan.home.model

/**
 * The home row of today's tasks: points earned against the day's total, and the task rows.
 */
class GradeDetailListModel(
    var totalScore: Int,
    var currentScore: Int,
    var gradeDetailLis: List<GradeDetailItemModel>
)
