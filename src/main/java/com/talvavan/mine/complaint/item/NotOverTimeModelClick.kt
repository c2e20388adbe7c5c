/*
 * Click handler that forwards its captured list model to the TeacherNoProcess item's onItemClick
 * callback; the clicked view is ignored.
 */
package com.talvavan.mine.complaint.item

import android.view.View
import com.talvavan.mine.complaint.model.ComplaintListModel

private class NotOverTimeModelClick(
    private val process: ComplaintViewBinder.TeacherNoProcess,
    private val model: ComplaintListModel.ListModel
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        process.onItemClick.invoke(model)
    }
}
