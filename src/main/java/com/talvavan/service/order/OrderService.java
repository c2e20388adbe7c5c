package com.talvavan.service.order;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 订单服务, routed at "/teacher_orders/main".
 */
public interface OrderService extends IProvider {

    void openFillConsultReport(Activity activity, String id);

    String getOrderFragmentName();

    default void openConsultReport(Activity activity, String id) {
        openFillConsultReport(activity, id);
    }

    default void openServiceReport(Activity activity, String id) {
        openFillConsultReport(activity, id);
    }
}
