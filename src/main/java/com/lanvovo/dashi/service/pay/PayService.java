/*
 * Contract for the payment module, registered as an ARouter IProvider so callers look up an
 * implementation by route instead of creating one. It covers paying through WeChat or by trade
 * number, querying an order, launching billing from product or SKU details, purchasing a SKU,
 * opening pay center, recharge and wallet screens, tying work to a lifecycle owner, and releasing
 * state or clearing cache. The three default methods are aliases that forward unchanged to
 * observeLifecycle, openRecharge(boolean, String) and setStatus.
 */
package com.lanvovo.dashi.service.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.pay.billing.BillingCallback;
import app.pay.billing.SkuCallback;
import app.pay.util.PayStateListener;


/**
 * 支付服务模组
 *
 */
public interface PayService extends IProvider {
	void setStatus(boolean status, String msg);

	void payWechat(final Activity activity, final String payToken, final PayStateListener payStateListener);

	void pay(final Activity activity, final String tradeNo, final PayStateListener payStateListener);

	/**
	 * The listener is declared non-null, so results are always reported through it.
	 */
	void queryOrder(String tradeNo, @NonNull PayStateListener listener);

	void payByFragment(FragmentActivity activity, LifecycleOwner lifecycleOwner, String productId, String payToken, BillingCallback codec);

	void observeLifecycle(LifecycleOwner lifecycleOwner);

	/**
	 * ARouter calls this once when it first creates the provider, before any other method is used
	 * through the router.
	 */
	@Override
	void init(Context context);

	void setContext(Context context);

	void release();

	void clearCache();

    void launchBilling(FragmentActivity activity, LifecycleOwner lifecycleOwner, String jsonSkuDetails, String serviceOrderId, BillingCallback callback);

    void purchaseSku(String skuId, SkuCallback callback);

    void showPayCenter(Context context);

    void openPay(FragmentActivity activity, Bundle bundle);

    void openRecharge();

    void openRecharge(boolean normalNotEnough, String liveId);

    void openWallet();

    /**
     * Alias that only forwards to observeLifecycle; implementations override that method, not this
     * one.
     */
    default void observeBilling(LifecycleOwner lifecycleOwner) {
        observeLifecycle(lifecycleOwner);
    }

    default void showRecharge(boolean normalNotEnough, String liveId) {
        openRecharge(normalNotEnough, liveId);
    }

    default void setConsultAvailable(boolean status, String msg) {
        setStatus(status, msg);
    }
}
