package com.talvavan.home.model

/**
 * The home row of the weekly rankings.
 */
class WeeklyListModel(val abilityDataModel: AbilityDataModel?)
