/*
 * Supplies a new, empty multitype Items list on each call.
 */
package com.talvavan.mine.infomation.fragment

import me.drakeet.multitype.Items

/**
 * 列表 Items 工厂
 */
object ListItemsFactory : () -> Items {
    override fun invoke(): Items {
        return Items()
    }
}
