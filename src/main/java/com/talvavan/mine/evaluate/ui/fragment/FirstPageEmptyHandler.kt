/*
 * Shows the adapter's empty view only for a first-page load that left the fragment with no items.
 */
package com.talvavan.mine.evaluate.ui.fragment

internal class FirstPageEmptyHandler(private val isFirstPage: Boolean, private val fragment: EvaluateTypeFragment) : () -> Unit {
    override fun invoke() {
        if (isFirstPage && fragment.mListItems.isEmpty()) {
            fragment.mListAdapter.showEmpty()
        }
    }

}
