/*
 * Opens assess tools for an item's sourceId via the fragment's answerService, doing nothing while
 * it is null.
 */
package com.talvavan.mine.evaluate.ui.fragment

import com.talvavan.mine.evaluate.model.EvaluateModel

internal class EvaluateAssessHandler(private val fragment: EvaluateTypeFragment) : (EvaluateModel.ListModel) -> Unit {
    override fun invoke(item: EvaluateModel.ListModel) {
        fragment.answerService?.openAssessTools(item.sourceId)
    }

}
