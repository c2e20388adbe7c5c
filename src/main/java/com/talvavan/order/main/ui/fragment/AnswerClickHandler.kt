package com.talvavan.order.main.ui.fragment

import com.talvavan.order.model.OrderListModel
import com.talvavan.service.base.enums.OrderType

class AnswerClickHandler(
    private val fragment: OrderListFragment
) : (OrderListModel.ListModel) -> Unit {

    override fun invoke(model: OrderListModel.ListModel) {
        // Only orders that already have an answer can be opened
        if (OrderType.HAS_ANSWER.code == model.askStatus) {
            // If answerService is null, the click does nothing, even for answered orders.
            fragment.answerService?.openAssessTools(model.id)
        }
    }
}
