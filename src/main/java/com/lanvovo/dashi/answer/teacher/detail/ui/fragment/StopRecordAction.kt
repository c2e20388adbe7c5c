/*
 * Stops the current recording through the presenter; the passed string is not used.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

internal class StopRecordAction(private val fragment: QuestionDetailFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.presenter!!.stopRecord()
    }
}
