/*
 * Forwards each clicked goods entry to the fragment's onGoodsItemClick, so the fragment can be
 * used wherever a one-argument function is expected.
 */
package com.talvavan.order.main.ui.fragment

import com.talvavan.order.main.viewmodel.OrderGoodsListModel

class RecommendGoodsItemClickListener(private val fragment: RecommendGooosFragment) : Function1<OrderGoodsListModel.ListBean, Unit> {
    override fun invoke(goods: OrderGoodsListModel.ListBean) {
        fragment.onGoodsItemClick(goods)
    }
}
