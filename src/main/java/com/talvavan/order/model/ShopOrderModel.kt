package com.talvavan.order.model

import com.talvavan.teacherbase.http.Pager
import java.io.Serializable

/**
 * One page of shop orders.
 */
class ShopOrderModel : Serializable {
    var list: List<ShopInfoModel> = ArrayList()
    var pager: Pager = Pager()
}
