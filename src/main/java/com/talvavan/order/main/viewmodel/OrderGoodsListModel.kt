package com.talvavan.order.main.viewmodel

import com.google.gson.annotations.SerializedName
import com.talvavan.teacherbase.http.Pager
import java.io.Serializable

/**
 * One page of the shop goods a teacher can recommend in a consult report.
 */
class OrderGoodsListModel : Serializable {
    var list: List<ListBean> = ArrayList()
    var pager: Pager = Pager()

    class ListBean : Serializable {
        var id: String = ""
        var title: String = ""
        var image: String = ""
        /** The shop price. */
        var price: String = ""
        /** The app's own (discounted) price. */
        @SerializedName("yqw_price")
        var yqwPrice: String = ""
        @SerializedName("sold_num")
        var soldNum: String = ""
        @SerializedName("detail_url")
        var detailUrl: String = ""
    }
}
