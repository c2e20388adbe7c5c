package com.talvavan.home.model

import java.io.Serializable

/**
 * The teacher's ability figures, one list per tab (flash test, consulting, private chat).
 */
class EfficiencyDataModel(
    var sc_efficiency: ArrayList<EfficiencyModel> = ArrayList(),
    var consult_efficiency: ArrayList<EfficiencyModel> = ArrayList(),
    var free_chat_efficiency: ArrayList<EfficiencyModel> = ArrayList()
) : Serializable
