/*
 * Passes each clicked consult list item straight to the fragment's onConsultItemClick as a
 * one-argument function.
 */
package com.talvavan.order.main.ui.fragment

import com.talvavan.service.answer.model.PayConsultModel

class PayConsultItemClickListener(private val fragment: OrderPayConsultFragment) : Function1<PayConsultModel.ListModel, Unit> {
    override fun invoke(it: PayConsultModel.ListModel) {
        fragment.onConsultItemClick(it)
    }
}
