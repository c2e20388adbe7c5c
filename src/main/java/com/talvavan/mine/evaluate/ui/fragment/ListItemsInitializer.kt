/*
 * Singleton factory that returns a new, empty ArrayList on each call, so no list is shared.
 */
package com.talvavan.mine.evaluate.ui.fragment

import com.talvavan.mine.evaluate.model.EvaluateModel

internal object ListItemsInitializer : () -> MutableList<EvaluateModel.ListModel> {
    override fun invoke(): MutableList<EvaluateModel.ListModel> {
        return ArrayList()
    }

}
