package com.talvavan.pay.hms;

import android.app.Activity;

import com.talvavan.pay.model.PayParams;

/**
 * Stands in for the pay library's Huawei (HMS) in-app purchase, whose SDK no registry serves: it
 * answers unpaid, every purchase fails.
 */
public class MMCHmsPay {
    private static final MMCHmsPay INSTANCE = new MMCHmsPay();

    public static MMCHmsPay getInstance() {
        return INSTANCE;
    }

    public void startPay(Activity activity, PayParams params, HmsPayCallback callback) {
        callback.onPayFail(activity.getString(com.talvavan.pay.R.string.pay_unavailable));
    }
}
