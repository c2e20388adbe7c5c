/*
 * Opens a ReplyInputDialog for a list item and sends the submitted text to
 * mineViewModel.replyEvaluate under that item's id. The request goes through applySchedulers and
 * is disposed with the dialog's lifecycle owner. The dialog closes with a success toast only when
 * checkResponseWithToast passes; a thrown error prints its trace, shows a failure toast and leaves
 * the dialog open.
 */
package com.talvavan.mine.evaluate.ui.fragment

import com.talvavan.base.ext.autoDisposeWith
import com.talvavan.mine.evaluate.model.EvaluateModel
import com.talvavan.mine.evaluate.ui.dialog.ReplyInputDialog
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.showToast
import com.talvavan.teacherbase.ext.trackEvent

internal class EvaluateReplyHandler(private val fragment: EvaluateTypeFragment) : (EvaluateModel.ListModel) -> Unit {
    override fun invoke(item: EvaluateModel.ListModel) {
        // Without an attached activity both lets yield null, so nothing is created or shown.
        fragment.activity?.let {
            ReplyInputDialog(it, fragment.lifecycleOwner)
        }?.let { dialog ->
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCallbacks({ content ->
                dialog.trackEvent("my_evaluation_reply", "我的-评价-回复")
                fragment.mineViewModel
                        .replyEvaluate(item.id, content)
                        .applySchedulers()
                        .autoDisposeWith(dialog.lifecycleOwner)
                        .subscribe({ model ->
                            if (model.checkResponseWithToast()) {
                                dialog.dismiss()
                                dialog.showToast(com.talvavan.mine.R.string.mine_reply_success)
                            }
                        }, { throwable ->
                            throwable.printStackTrace()
                            dialog.showToast(com.talvavan.mine.R.string.base_operation_fail)
                        })
            }) {
                // Runs when the dialog invokes its second callback, reloading the fragment's list.
                fragment.refreshEvaluateList()
            }

            dialog.show()
        }
    }

}
