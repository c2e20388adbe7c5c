package com.talvavan.pay.gm;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.model.PayParams;

import org.json.JSONException;

import oms.mmc.pay.gmpay.GmPayListener;
import oms.mmc.pay.gmpay.GooglePayManager;

/**
 * Google Play purchase of an order's product (PayParams' sku), through {@link GooglePayManager}.
 */
public class MMCGmPay {
    private static final MMCGmPay INSTANCE = new MMCGmPay();

    public static MMCGmPay getInstance() {
        return INSTANCE;
    }

    public void startPay(Activity activity, PayParams params, final GmPayCallback callback) {
        GooglePayManager.getInstance().startInappPurchase(activity, params.getOrderId(), params.getSku(), new GmPayListener() {
            @Override
            public void onPurchaseResult(String orderId, int responseCode, String signedData, String signature) {
                try {
                    callback.onPaySuccess(orderId, new Purchase(signedData, signature), null);
                } catch (JSONException e) {
                    callback.onPayFail(e.getMessage());
                }
            }

            @Override
            public void onPaySuccess(String msg) {
            }

            @Override
            public void onPayFailed(String errorOrderId, String errMessage) {
                callback.onPayFail(errMessage);
            }

            @Override
            public void onPayFinish() {
            }

            @Override
            public void onPayCancel(String orderId) {
                callback.onPayCancel();
            }
        });
    }
}
