/*
 * Click handler that forwards any click to the UserCancelComplaint item's onClick callback; the
 * clicked view is not used.
 */
package com.talvavan.mine.complaint.item

import android.view.View

private class CancelComplaintClick(
    private val complaint: ComplaintViewBinder.TeacherHasProcess.UserHasProcess.UserCancelComplaint
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        complaint.onClick.invoke()
    }
}
