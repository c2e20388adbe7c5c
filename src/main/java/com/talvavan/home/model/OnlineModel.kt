package com.talvavan.home.model

import com.talvavan.service.login.model.User

/**
 * The home row of the online switches, for the logged-in teacher.
 */
class OnlineModel(val user: User?)
