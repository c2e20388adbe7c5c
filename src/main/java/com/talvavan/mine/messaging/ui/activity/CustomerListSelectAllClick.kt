/*
 * Toggles select-all on the customer list. It updates the button label, the confirm view, the
 * selected count, each customer's flag and the adapter, then flips the activity's all-selected
 * flag. Every earlier read of isAllSelected sees the old value, so setAllSelected must stay last.
 */
package com.talvavan.mine.messaging.ui.activity

import android.view.View
import android.widget.Button

import com.talvavan.mine.R
import com.talvavan.mine.store.model.UserTagCustomerModel
import com.noober.background.view.BLTextView

/**
 * 客群列表全选点击事件
 */
class CustomerListSelectAllClick(
    private val button: Button,
    private val activity: CustomerListActivity
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // Branches on the old state: if everything was selected, the label goes back to select all
        // and tvConfirm is unselected.
        button.text = if (CustomerListActivity.isAllSelected(activity)) {
            activity.findViewById<BLTextView>(R.id.tvConfirm).isSelected = false
            button.resources.getString(R.string.mine_select_all)
        } else {
            activity.findViewById<BLTextView>(R.id.tvConfirm).isSelected = true
            button.resources.getString(R.string.mine_cancel_select_all)
        }
        // With 30 customers in total and not everything selected, the count becomes 30;
        // deselecting resets it to 0.
        CustomerListActivity.setSelectedCount(
            activity,
            if (!CustomerListActivity.isAllSelected(activity)) CustomerListActivity.getTotalCount(
                activity
            ) else 0
        )
        CustomerListActivity.setSelectedIds(activity, CustomerListActivity.getSelectedIds(activity))
        for (model in CustomerListActivity.getCustomers(activity)) {
            (model as UserTagCustomerModel).isSelected = !CustomerListActivity.isAllSelected(activity)
        }
        CustomerListActivity.getAdapter(activity).notifyDataSetChanged()
        CustomerListActivity.setAllSelected(
            activity,
            !CustomerListActivity.isAllSelected(activity)
        )
    }
}
