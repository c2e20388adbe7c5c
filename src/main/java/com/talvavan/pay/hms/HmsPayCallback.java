package com.talvavan.pay.hms;

/**
 * Outcome of a Huawei in-app purchase started with {@link MMCHmsPay}.
 */
public interface HmsPayCallback {
    void onPaySuccess(String result);

    void onPayFail(String message);

    void onPayCancel();
}
