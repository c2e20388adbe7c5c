/*
 * Click handler for an order list item, passed on as a (View) -> Unit. It forwards itemModel to
 * the binder's onItemClick unless model's askType matches the tarot or START algorithm code.
 */
package com.talvavan.order.main.item

import android.view.View
import com.talvavan.order.model.OrderListModel
import com.talvavan.service.answer.QuestionTypeEnum

/**
 * 点击跳转
 */
internal class OrderListViewBinderOnBindViewHolderClick(
    private val model: OrderListModel.ListModel,
    private val binder: OrderListViewBinder,
    private val itemModel: OrderListModel.ListModel
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        //塔罗算法和 START 算法类型不触发点击回调
        if (model.askType != QuestionTypeEnum.TAROT_ALGORITHM.code && model.askType != QuestionTypeEnum.START_ALGORITHM.code) {
            binder.onItemClick.invoke(itemModel)
        }
    }
}
