package com.talvavan.home.model

import java.io.Serializable

/**
 * A weekly ranking.
 */
class RankModel(var list: List<WeeklyListIRankModel> = ArrayList()) : Serializable
