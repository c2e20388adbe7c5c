/*
 * Callback bound to one fragment that forwards a list item to that fragment's openEvaluateDetail.
 */
package com.talvavan.mine.evaluate.ui.fragment

import com.talvavan.mine.evaluate.model.EvaluateModel

internal class EvaluateDetailHandler(private val fragment: EvaluateTypeFragment) : (EvaluateModel.ListModel) -> Unit {
    override fun invoke(item: EvaluateModel.ListModel) {
        fragment.openEvaluateDetail(item)
    }

}
