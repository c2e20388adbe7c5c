/*
 * Returns a new empty multitype Items list on each call.
 */
package com.talvavan.mine.infomation.fragment

import me.drakeet.multitype.Items

object ModifyHomePageListItems : Function0<Items> {
    override fun invoke(): Items {
        return Items()
    }
}
