/*
 * Runs the payment flow for a screen. createPayFlow starts the chosen payment SDK inside an
 * Observable and hands a PayResultCallback the emitter, so SDK outcomes become emissions.
 * requestPayResult asks the server for the order's state and maps its success flag to a success or
 * fail result. The cleared flag set in onCleared is read by the callback to stop emitting after
 * that point. The results LiveData starts out holding an empty map.
 */
package com.lanvovo.dashi.pay.internal;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.live.route.PayHelper;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装了支付流程。
 */
public class PayViewModel extends ViewModel {

    /**
     * 当前viewModel是否已经被销毁
     */
    boolean cleared = false;

    /**
     * 支付的结果
     */
    private MutableLiveData<Map<String, PayResultInfo>> results = new MutableLiveData<>();

    public PayViewModel() {
        // Seeding an empty map means callers of getResults get a map rather than null from the
        // start.
        results.setValue(new HashMap<>());
    }

    private static ObservableSource<Boolean> extractSuccess(HttpModel model) throws Exception {
        return Observable.just(model.success());
    }

    private static PayResultInfo buildResult(String orderId, Boolean success) throws Exception {
        return success ? PayResultInfo.createSuccess(orderId) : PayResultInfo.createFail(orderId);
    }

    public MutableLiveData<Map<String, PayResultInfo>> getResults() {
        return results;
    }

    private void startPay(String orderId, String way, FragmentActivity activity, PayParams params,
                          ObservableEmitter<PayResultInfo> emitter) throws Exception {
        PayResultCallback callback = new PayResultCallback(this, emitter, orderId);
        // Only the Alipay app and WeChat H5 ways start a payment; for any other way no callback is
        // made and the Observable emits nothing.
        if (PayWayModel.ALIPAY.equals(way)) {
            PayHelper.payWithAlipay(activity, params.getAlipayData(), callback);
        }
        if (PayWayModel.WXPAY_H5.equals(way)) {
            PayHelper.openPayUrl(activity, params.getWxPayData(), callback);
        }
    }

    public Observable<PayResultInfo> createPayFlow(FragmentActivity activity, String tag, String orderId, String way, PayParams params) {
        return Observable.create(emitter -> {
            startPay(orderId, way, activity, params, emitter);
        });
    }

    public Observable<PayResultInfo> requestPayResult(Context context, String url, final String key) {
        // For example, a reply whose success() is false becomes a fail result built with key, so
        // key is used as the order id.
        return PayApi.getOrderDetail(context, url, key)
                .flatMap(PayViewModel::extractSuccess)
                .map(base -> buildResult(key, base));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cleared = true;
    }
}
