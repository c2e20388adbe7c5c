// Stands in for the maker's oms.mmc.order.OrderMap: one local order (id, app and fingerprint), stored serialized by order.store.OrderMapStore.
package oms.mmc.order;

import java.io.Serializable;

public class OrderMap implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderId;
    private String appId;
    /** 订单内容的指纹，存库时另存一列用于校验 */
    private String fingerPrint;

    public String getOrderId() {
        return orderId;
    }

    public String getAppId() {
        return appId;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }
}
