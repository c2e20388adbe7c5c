/*
 * Click handler that calls the OverTime item's onClick callback, ignoring the clicked view.
 */
package com.talvavan.mine.complaint.item

import android.view.View

private class OverTimeClick(
    private val time: ComplaintViewBinder.TeacherNoProcess.OverTime
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        time.onClick.invoke()
    }
}
