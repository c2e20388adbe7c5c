/*
 * Supplies a new, empty Items list each time it is invoked.
 */
package com.talvavan.mine.complaint.fragment

import me.drakeet.multitype.Items

internal object ComplaintItemsInitializer : () -> Items {
    override fun invoke(): Items = Items()
}
