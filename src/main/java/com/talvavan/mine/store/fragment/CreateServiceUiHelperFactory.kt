/*
 * Supplies a new ServiceTagBinder each time it is invoked.
 */
package com.talvavan.mine.store.fragment

import com.talvavan.mine.store.utils.ServiceTagBinder

internal object CreateServiceUiHelperFactory : () -> ServiceTagBinder {
    override fun invoke(): ServiceTagBinder = ServiceTagBinder()
}
