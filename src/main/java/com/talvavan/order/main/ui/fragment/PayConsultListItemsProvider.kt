/*
 * Supplies a new, empty Items list each time it is invoked.
 */
package com.talvavan.order.main.ui.fragment

import me.drakeet.multitype.Items

object PayConsultListItemsProvider : Function0<Items> {
    override fun invoke(): Items {
        return Items()
    }
}
