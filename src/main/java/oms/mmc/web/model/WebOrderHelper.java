package oms.mmc.web.model;

import android.content.Context;

/**
 * 网页订单的本地资料
 */
public class WebOrderHelper {

    /**
     * 订单号对应的测算用户资料（JSON），没有时为 "{}"
     */
    public static String getOrderInfo(Context context, String orderId) {
        return DbUtils.getInstance(context).queryByOrderId(orderId).toString();
    }
}
