/*
 * Supplies a new, empty multitype Items list on each call.
 */
package com.talvavan.mine.store.fragment

import me.drakeet.multitype.Items

internal object CreateAdvanceServiceItemsFactory : () -> Items {
    override fun invoke(): Items = Items()
}
