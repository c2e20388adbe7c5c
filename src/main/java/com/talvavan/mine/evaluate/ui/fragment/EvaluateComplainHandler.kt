/*
 * Stateless singleton callback that passes a list item straight to MineRouter.openComplain.
 */
package com.talvavan.mine.evaluate.ui.fragment

import app.mine.MineRouter
import com.talvavan.mine.evaluate.model.EvaluateModel

internal object EvaluateComplainHandler : (EvaluateModel.ListModel) -> Unit {
    override fun invoke(item: EvaluateModel.ListModel) {
        MineRouter.openComplain(item)
    }
}
