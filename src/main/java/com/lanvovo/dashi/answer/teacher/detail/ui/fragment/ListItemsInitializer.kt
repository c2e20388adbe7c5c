/*
 * Supplies a new, empty multitype Items list each time it is invoked.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import me.drakeet.multitype.Items

internal object ListItemsInitializer : Function0<Items> {
    override fun invoke(): Items = Items()
}
