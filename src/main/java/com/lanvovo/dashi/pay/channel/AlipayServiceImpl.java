package com.lanvovo.dashi.pay.channel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.lanvovo.dashi.pay.PayServiceImpl;

import java.util.Map;

import app.pay.util.PayStateListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The Alipay channel (PayHelper.payWithAlipay): pays an order's Alipay parameters through the Alipay SDK's
 * PayTask off the main thread; resultStatus 9000 is paid, 6001 cancelled, anything else failed.
 * The screens and billing calls are the pay module's (PayServiceImpl).
 */
@Route(path = "/alipay/pays/main", name = "支付宝支付")
public class AlipayServiceImpl extends PayServiceImpl {

    static final String STATUS_PAID = "9000";
    static final String STATUS_CANCELLED = "6001";

    @Override
    public void pay(Activity activity, String orderInfo, PayStateListener listener) {
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            if (listener != null) {
                listener.onPayFailure();
            }
            return;
        }
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> notifyResult(result, listener), throwable -> {
                    if (listener != null) {
                        listener.onPayFailure();
                    }
                });
    }

    static void notifyResult(Map<String, String> result, PayStateListener listener) {
        if (listener == null) {
            return;
        }
        String status = result == null ? null : result.get("resultStatus");
        if (STATUS_PAID.equals(status)) {
            listener.onPaySuccess();
        } else if (STATUS_CANCELLED.equals(status)) {
            listener.onPayCancel();
        } else {
            listener.onPayFailure();
        }
    }
}
