package com.talvavan.pay.gm;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

/**
 * Outcome of a Google Play purchase started with {@link MMCGmPay}.
 */
public interface GmPayCallback {
    void onPaySuccess(String message, Purchase purchase, SkuDetails skuDetails);

    void onPayFail(String message);

    void onPayCancel();
}
