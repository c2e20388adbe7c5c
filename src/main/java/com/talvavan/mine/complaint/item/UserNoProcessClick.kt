/*
 * Click handler that calls the UserNoProcess item's onClick callback, ignoring the clicked view.
 */
package com.talvavan.mine.complaint.item

import android.view.View

private class UserNoProcessClick(
    private val noProcess: ComplaintViewBinder.TeacherHasProcess.UserNoProcess
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        noProcess.onClick.invoke()
    }
}
