package com.talvavan.order.model

import java.io.Serializable

/**
 * One shop order: the goods a client bought on the teacher's recommendation and its settlement.
 */
class ShopInfoModel : Serializable {
    var user_info: OrderUserModel = OrderUserModel()
    var goods_info: GoodsInfo = GoodsInfo()
    var settle_price: String = ""
    /** Shown as the server formats it. */
    var pay_time: String = ""
    var discount: String = ""
    var settle_rate: String = ""
    var rate_amount: String = ""
    var settle_amount: String = ""

    class GoodsInfo : Serializable {
        var id: String = ""
        var title: String = ""
        var image: String = ""
        var detail_url: String = ""
    }
}
