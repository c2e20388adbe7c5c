package oms.mmc.pay;

/**
 * 一次支付的结果
 */
public interface PayResultCallback {
    void onPaySuccess(String msg);

    void onPayFailed(String errorOrderId, String errMessage);

    void onPayCancel(String orderId);

    void onPayFinish();
}
