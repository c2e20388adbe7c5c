/*
 * Shows the fragment's default loading state before a first-page load when its item list is still
 * empty.
 */
package com.talvavan.mine.messaging.ui.fragment

import com.talvavan.mine.R
import com.talvavan.teacherbase.view.StatusView

internal class FirstPageEmptyChecker(
    private val isFirstPage: Boolean,
    private val fragment: ChooseCouponFragment
) : () -> Unit {
    override fun invoke() {
        if (isFirstPage && fragment.mListItems.isEmpty()) {
            // requireView throws if the fragment's view does not exist yet.
            fragment.requireView().findViewById<StatusView>(R.id.base_state_container).showDefaultLoading()
        }
    }
}
