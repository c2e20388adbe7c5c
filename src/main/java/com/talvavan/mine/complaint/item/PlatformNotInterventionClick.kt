/*
 * Click handler that forwards any click to the PlatformNotIntervention item's onClick callback;
 * the clicked view is not used.
 */
package com.talvavan.mine.complaint.item

import android.view.View

private class PlatformNotInterventionClick(
    private val notIntervention: ComplaintViewBinder.TeacherHasProcess.UserHasProcess.UserReject.PlatformNotIntervention
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        notIntervention.onClick.invoke()
    }

}
