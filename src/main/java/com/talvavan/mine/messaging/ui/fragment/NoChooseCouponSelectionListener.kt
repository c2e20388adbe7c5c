/*
 * Handles picking the no-coupon option by deselecting every coupon item, then redrawing the list.
 */
package com.talvavan.mine.messaging.ui.fragment

import com.talvavan.mine.messaging.model.NewCouponItemModel

internal class NoChooseCouponSelectionListener(
    private val fragment: ChooseCouponFragment
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored; coupons are deselected whatever its value.
     */
    override fun invoke(it: Boolean) {
        fragment.mListItems.forEach { item ->
            if (item is NewCouponItemModel) {
                item.isSelected = false
            }
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
