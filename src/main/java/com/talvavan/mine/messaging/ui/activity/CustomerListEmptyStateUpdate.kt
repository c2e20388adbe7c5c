/*
 * Shows the default loading state of the base_state_container StatusView, only on the first page
 * while the activity holds no customers.
 */
package com.talvavan.mine.messaging.ui.activity

import com.talvavan.mine.R
import com.talvavan.teacherbase.view.StatusView

/**
 * 客群首页空页面展示
 */
class CustomerListEmptyStateUpdate(
    private val isFirstPage: Boolean,
    private val activity: CustomerListActivity
) : Function0<Unit> {

    override fun invoke() {
        if (isFirstPage && CustomerListActivity.getCustomers(activity).isEmpty()) {
            activity.findViewById<StatusView>(R.id.base_state_container).showDefaultLoading()
        }
    }
}
