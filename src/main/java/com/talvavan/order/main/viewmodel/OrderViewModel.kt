package com.talvavan.order.main.viewmodel

import android.app.Application
import app.order.request.OrderApi
import com.talvavan.teacherbase.viewmodel.BaseViewModel

/**
 * The order lists' requests, tagged with this class so they are cancelled with the screen.
 */
class OrderViewModel(application: Application) : BaseViewModel(application) {

    fun getShopOrderList(page: Int) = OrderApi.fetchShopOrders(getApplication(), TAG, page)

    fun searchGoods(name: String?, page: Int) = OrderApi.searchOrderGoods(getApplication(), TAG, name, page, 20)

    companion object {
        private val TAG = OrderViewModel::class.java.name
    }
}
