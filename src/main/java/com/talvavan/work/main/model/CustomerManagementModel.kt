package com.talvavan.work.main.model

import java.io.Serializable

/**
 * One customer category of the customer management list with its customer count; list holds the
 * customers (FreeConsultModel.ListModel) once the group is unfolded.
 */
class CustomerManagementModel(
    var id: String = "",
    var list: ArrayList<Any> = ArrayList(),
    var name: String = "",
    var num: Int = 0,
    var isOpen: Boolean = false
) : Serializable
