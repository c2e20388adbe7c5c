/*
 * Lets the fragment be used as a (position, model) function, forwarding each service-name choice
 * to handleServiceNameSelect with the fragment first.
 */
package com.talvavan.mine.store.fragment

import com.talvavan.mine.store.model.ServiceNameModel

internal class CreateAdvanceServiceNameHandler(fragment: CreateAdvanceServiceFragment) : (Int, ServiceNameModel) -> Unit {
        private val fragment: CreateAdvanceServiceFragment

        init {
            this.fragment = fragment
        }

        override fun invoke(position: Int, model: ServiceNameModel) {
            CreateAdvanceServiceFragment.handleServiceNameSelect(fragment, position, model)
        }
}
