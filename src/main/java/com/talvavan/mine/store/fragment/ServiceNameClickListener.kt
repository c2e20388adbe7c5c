/*
 * Callback taking a position and a service name model; invoking it does nothing.
 */
package com.talvavan.mine.store.fragment

import com.talvavan.mine.store.model.ServiceNameModel

internal object ServiceNameClickListener : (Int, ServiceNameModel) -> Unit {
        override fun invoke(
            position: Int,
            model: ServiceNameModel
        ) {
        }
    }
