/*
 * A callback contract that adds the raw Google Play purchase result to the general payment
 * callbacks: the order id, a response code, the signed purchase JSON and its signature.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.pay.PayResultCallback;

public interface GmPayListener extends PayResultCallback {
    /**
     * GP支付回调
     */
    void onPurchaseResult(String orderId, int responseCode, String signedData, String signature);

}
