package com.talvavan.home.model

import java.io.Serializable

/**
 * A teacher on the ceremony vote ranking.
 */
class CeremonyRankModel(
    var rank: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var vote_number: Int = 0
) : Serializable
