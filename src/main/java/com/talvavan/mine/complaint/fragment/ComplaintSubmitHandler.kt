/*
 * Submits a resolution for one complaint entry through the fragment's repository and reacts to the
 * outcome. Only the entry's id is sent, along with the text and refund type. An accepted response
 * sends a broadcast, shows a success toast and closes the host activity. An error prints its trace
 * and shows a failure toast.
 */
package com.talvavan.mine.complaint.fragment

import com.talvavan.mine.R
import com.talvavan.mine.complaint.enums.RefundType
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils
import com.talvavan.mine.complaint.model.ComplaintListModel

internal class ComplaintSubmitHandler(private val fragment: ComplaintProcessFragment) :
    (ComplaintListModel.ListModel, String, RefundType) -> Unit {
    override fun invoke(model: ComplaintListModel.ListModel, communicationText: String, type: RefundType) {
        fragment.complaintRepository.handleComplaint(model.id, communicationText, type)
            .applySchedulers()
            .autoDispose(fragment.lifecycleOwner)
            .subscribe({
                // If this check returns false, the success path does nothing further.
                if (checkResponseWithToast(it)) {
                    // Notify listeners that the complaint has been processed
                    BroadcastUtils.sendBroadcastAction("action_complaint_process")
                    showToastGlobal(R.string.base_submit_success)
                    // The safe call skips finishing when the fragment is not attached to an
                    // activity.
                    fragment.activity?.finish()
                }
            }, {
                it.printStackTrace()
                showToastGlobal(R.string.base_submit_fail)
            })
    }

}
