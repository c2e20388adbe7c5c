package com.talvavan.mine.enums

/**
 * The function entries of the mine page; [id] is both the OperationItem id and its type.
 */
enum class OperationType(val id: Int) {
    LIVE(1), ORDER_MANAGEMENT(2), MY_COMPLAIN(3), MY_STORE(4), FUNCTION_SHOW(5), MY_COUPON(6),
    MESSAGING(7), PROMOTE(8), GOODS_RECOMMEND(9), DYNAMIC(10), RADIO_STATION(11), COMMUNITY(12),
    APP_RULES(13), APP_SIGN(14)
}
