package com.talvavan.home.model

/**
 * The home row of this month's data and the ability figures.
 */
class MoonModel(
    val monthServiceDataModel: MonthServiceDataModel?,
    val abilityDataModel: EfficiencyDataModel?
)
