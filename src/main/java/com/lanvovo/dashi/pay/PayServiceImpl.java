/*
 * Implements PayService as a router-registered component that mostly forwards calls elsewhere.
 * Page-opening methods build a Bundle and navigate to a pay route through RouterUtils. Payment and
 * billing methods pass themselves and their arguments to PayServiceHelper, while queryOrder
 * fetches data itself through PayApi. Several overrides call another method here, so changing
 * openRecharge, openRecharge() or launchBilling also changes setStatus, showPayCenter or
 * payByFragment.
 */
package com.lanvovo.dashi.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.service.pay.PayService;
import com.lanvovo.dashi.pay.internal.PayApi;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import app.pay.billing.BillingCallback;
import app.pay.billing.SkuCallback;
import app.pay.util.PayServiceHelper;
import app.pay.util.PayStateListener;

/**
 * ARouter registers this implementation under the path /pays/main, so callers can look the service
 * up by that path rather than by class.
 */
@Route(path = "/pays/main", name = "支付组件")
public class PayServiceImpl implements PayService {
    public static int routeCode = 455;

    @Override
    public void init(Context context) {

    }

    @Override
    public void openRecharge(boolean mNormalNotEnough, String lid) {
        // Only the not-enough flag and the live ID are set; the teacher UID key in
        // LiveChargeExtras is left unset by this method.
        Bundle bundle = new Bundle();
        bundle.putBoolean(PayExtraKeys.LiveChargeExtras.EXTRA_NORMAL_NOT_ENOUGH, mNormalNotEnough);
        bundle.putString(PayExtraKeys.LiveChargeExtras.EXTRA_LIVE_ID, lid);
        RouterUtils.navigateWithBundle("/pay/recharge_live", bundle);

    }

    public void openIngotRechargeWithoutList() {
        Bundle bundle = new Bundle();
        // Passing false under this key is the only difference from openRecharge(), which opens the
        // same route with no Bundle.
        bundle.putBoolean("extra_ingot_rechargelist", false);
        RouterUtils.navigateWithBundle("/pay/ingot_recharge",bundle);
    }


    @Override
    public void openRecharge() {
        RouterUtils.navigate("/pay/ingot_recharge");
    }

    @Override
    public void launchBilling(FragmentActivity act, LifecycleOwner fragment, String productId, String isNewUser, BillingCallback callback) {
        PayServiceHelper.launchGooglePurchase(this, act, fragment, productId, isNewUser, callback);
    }

    @Override
    public void payWechat(Activity activity, String orderStr, PayStateListener listener) {
        PayServiceHelper.startPayFromWeb(this, activity, orderStr, listener);
    }

    @Override
    public void observeLifecycle(LifecycleOwner owner) {
        PayServiceHelper.observePayState(this, owner);
    }

    @Override
    public void pay(Activity activity, String orderParams, PayStateListener listener) {
        PayServiceHelper.startPayment(this, activity, orderParams, listener);
    }

    public void initAliPay(Context context) {
        PayServiceHelper.initAliPay(this,context);
    }

    @Override
    public void purchaseSku(String productId, SkuCallback function) {
        PayServiceHelper.queryProductDetails(this, productId, function);
    }

    @Override
    public void setStatus(boolean status, String msg) {
        // The two values are reused as they are: status becomes the not-enough flag and msg is
        // sent as the live ID.
        openRecharge(status, msg);
    }

    @Override
    public void queryOrder(String tradeNo, PayStateListener listener) {
        // Exactly one listener callback fires per query: onPaySuccess only when the returned model
        // reports success(), and onPayFailure both for an unsuccessful model and for any error,
        // whose throwable is not passed on.
        PayApi.getOrderDetail(AppContextHolder.getInstance().getContext(), "PayServiceImpl", tradeNo)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(model -> {
                    if (model.success()) {
                        listener.onPaySuccess();
                    } else {
                        listener.onPayFailure();
                    }
                }, throwable -> listener.onPayFailure());
    }

    @Override
    public void payByFragment(FragmentActivity activity, LifecycleOwner lifecycleOwner, String productId, String payToken, BillingCallback codec) {
        // The payToken value is passed on as launchBilling's fourth argument, so both entry points
        // reach the same purchase helper.
        launchBilling(activity, lifecycleOwner, productId, payToken, codec);
    }

    @Override
    public void setContext(Context context) {
        // The context is used only to initialise the helper through initWxPay.
        PayServiceHelper.initWxPay(this, context);
    }

    @Override
    public void release() {
        PayServiceHelper.releasePayService(this);
    }

    @Override
    public void clearCache() {
        // Clearing is done by running initPayService on the helper again.
        PayServiceHelper.initPayService(this);
    }

    @Override
    public void showPayCenter(Context context) {
        // The context argument is ignored; this opens the ingot recharge route with no extras.
        openRecharge();
    }

    @Override
    public void openPay(FragmentActivity activity, Bundle bundle) {
        RouterUtils.navigateWithBundle("/pay/pay_info_window", bundle);
    }

    @Override
    public void openWallet() {
        RouterUtils.navigate("/pay/ingot_record");
    }
}
