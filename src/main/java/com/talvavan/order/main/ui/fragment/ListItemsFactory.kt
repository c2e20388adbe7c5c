/*
 * Supplies a new, empty multitype Items list on every invocation, never a shared one.
 */
package com.talvavan.order.main.ui.fragment

import me.drakeet.multitype.Items

object ListItemsFactory : () -> Items {
    override fun invoke(): Items = Items()
}
