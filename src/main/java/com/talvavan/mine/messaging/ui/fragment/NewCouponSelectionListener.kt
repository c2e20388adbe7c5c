/*
 * Handles picking a coupon by id: clears the no-coupon option, marks only coupons with that id as
 * selected, then redraws the list.
 */
package com.talvavan.mine.messaging.ui.fragment

import com.talvavan.mine.messaging.model.NewCouponItemModel

internal class NewCouponSelectionListener(
    private val fragment: ChooseCouponFragment
) : (Int) -> Unit {
    override fun invoke(couponId: Int) {
        fragment.noChooseCouponViewBinder.selected = false
        fragment.mListItems.forEach { item ->
            if (item is NewCouponItemModel) {
                // Assigning on every coupon also clears any earlier selection.
                item.isSelected = item.id == couponId
            }
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
