package app.pay.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.service.pay.PayService;

import app.pay.billing.BillingCallback;
import app.pay.billing.SkuCallback;

/**
 * 支付服务的调用对外统一方法
 */

public final class PayServiceHelper {

    /**
     * 微信支付的初始化
     */
    public static void initWxPay(final PayService service, final Context context) {

    }

    /**
     * 阿里支付的初始化
     */
    public static void initAliPay(final PayService service, final Context context) {

    }

    /**
     * 移动端易宝支付的初始化
     */
    public static void startPayment(final PayService service, final Activity activity, final String paramsString, final PayStateListener stateListener) {

    }

    /**
     * webview 支付初始化回调
     */
    public static void startPayFromWeb(final PayService service, final Activity activity, final String params, final PayStateListener stateListener) {

    }


    /**
     * 谷歌支付的初始化
     */
    public static void launchGooglePurchase(final PayService service,
                                            final FragmentActivity activity,
                                            final LifecycleOwner owner,
                                            final String jsonSkuDetails,
                                            final String serviceOrderId,
                                            final BillingCallback callback) {

    }

    /**
     * Query sku details
     */
    public static void queryProductDetails(final PayService service,
                                           final String sku,
                                           @NonNull final SkuCallback callback) {

    }

    /**
     * 支付服务的订阅,观察
     */
    public static void observePayState(final PayService service, final LifecycleOwner owner) {

    }


    /**
     * 通知余额不足
     */
    public static void notifyBalanceInsufficient(final PayService service,
                                                 final boolean needBalance,
                                                 final String partnerUid) {

    }

    /**
     * 初始化支付服务
     */
    public static void initPayService(final PayService service) {

    }

    /**
     * 释放支付服务
     */
    public static void releasePayService(final PayService service) {

    }
}
