package com.lanvovo.dashi.pay.channel;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.billingclient.api.SkuDetails;
import com.lanvovo.dashi.pay.PayServiceImpl;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;

import org.json.JSONException;

import java.util.Collections;

import app.pay.billing.BillingCallback;
import app.pay.billing.SkuCallback;
import oms.mmc.pay.gmpay.GmPayListener;
import oms.mmc.pay.gmpay.GooglePayManager;

/**
 * The Google Play billing channel (PayHelper, which calls it only in dark mode): SKU look-ups and
 * subscription purchases through the project's GooglePayManager (Play Billing). Where Play isn't there
 * the billing client can't connect and the purchase ends unpaid.
 */
@Route(path = "/billing/pays/main", name = "谷歌支付")
public class BillingServiceImpl extends PayServiceImpl {

    @Override
    public void launchBilling(FragmentActivity activity, LifecycleOwner lifecycleOwner, String jsonSkuDetails,
                              String serviceOrderId, BillingCallback callback) {
        String productId;
        try {
            productId = new SkuDetails(jsonSkuDetails).getSku();
        } catch (JSONException | NullPointerException e) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        GooglePayManager.getInstance().startSubscriptionPurchase(activity, serviceOrderId, productId, null, null,
                new GmPayListener() {
                    @Override
                    public void onPurchaseResult(String orderId, int responseCode, String signedData, String signature) {
                    }

                    @Override
                    public void onPaySuccess(String msg) {
                    }

                    @Override
                    public void onPayFailed(String errorOrderId, String errMessage) {
                        onPayFinish();
                    }

                    @Override
                    public void onPayFinish() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onPayCancel(String orderId) {
                        onPayFinish();
                    }
                });
    }

    @Override
    public void purchaseSku(String skuId, SkuCallback callback) {
        Activity activity = ActivityProvider.getInstance().getTopActivity();
        if (activity == null) {
            callback.onFinish();
            return;
        }
        GooglePayManager.getInstance().queryInappSkus(activity, Collections.singletonList(skuId), (billingResult, list) -> {
            if (list != null && !list.isEmpty()) {
                callback.onSkuDetail(list.get(0).getOriginalJson());
            }
            callback.onFinish();
        });
    }

    @Override
    public void observeLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        });
    }

    @Override
    public void showPayCenter(Context context) {
        // The billing client connects for each purchase or look-up (GooglePayManager), so there is nothing to open ahead.
    }
}
