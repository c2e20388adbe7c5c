/*
 * Receives one of three payment outcomes: success, failure or cancellation.
 */
package app.pay.util;

/**
 * 支付状态的回调
 */
public interface PayStateListener {

    void onPaySuccess();

    void onPayFailure();

    void onPayCancel();
}
