/*
 * Routes payment, login and account requests to services looked up by path through RouterUtils.
 * Each pay method fetches its service on every call and does nothing when the lookup gives null,
 * so in that case the caller gets no callback. Every method that uses the billing service also
 * returns at once unless AppSettings reports isDarkMode as true. payWithAlipay and openPayUrl have
 * no such gate.
 */
package app.live.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.pay.billing.BillingCallback;
import app.pay.billing.SkuCallback;
import app.pay.util.PayStateListener;

import com.lanvovo.dashi.service.login.LoginService;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.pay.PayService;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

public class PayHelper {

    public static void payWithAlipay(Activity activity, String orderInfo, PayStateListener listener) {
        PayService payService = getAlipayService();
        // A null service means the listener is never notified of either success or failure.
        if (payService != null) payService.pay(activity, orderInfo, listener);
    }

    public static void observeBilling(LifecycleOwner lifecycleOwner) {
        if (!AppSettings.getInstance().isDarkMode()) return;
        PayService payService = getBillingService();
        if (payService != null) payService.observeBilling(lifecycleOwner);
    }

    private static PayService getAlipayService() {
        return (PayService) RouterUtils.getService("/alipay/pays/main");
    }

    private static PayService getBillingService() {
        return (PayService) RouterUtils.getService("/billing/pays/main");
    }

    /**
     * Unlike the pay helpers, these return the looked-up service, which may be null, for the
     * caller to check.
     */
    public static LoginService getLoginService() {
        return (LoginService) RouterUtils.getService("/logins/main");
    }

    public static MineService getMineService() {
        return (MineService) RouterUtils.getService("/mines/main");
    }

    public static void showPayCenter(Context context) {
        if (!AppSettings.getInstance().isDarkMode()) return;
        PayService payService = getBillingService();
        if (payService != null) payService.showPayCenter(context);
    }

    /**
     * Returns false for a null context or package manager; getPackageInfo throws
     * NameNotFoundException for a package that is not installed, and the catch turns that into
     * false.
     */
    public static boolean isWeChatInstalled(Context context) {
        if (context == null) return false;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return false;
            String wechat = "com.tencent.mm";
            return pm.getPackageInfo(wechat, 0) != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void launchSubscription(FragmentActivity activity, LifecycleOwner lifecycleOwner,
                                          String jsonSkuDetails,
                                          String serviceOrderId,
                                          BillingCallback callback) {
        if (!AppSettings.getInstance().isDarkMode()) return;
        PayService payService = getBillingService();
        if (payService != null) payService.launchBilling(activity, lifecycleOwner, jsonSkuDetails, serviceOrderId, callback);
    }

    public static void purchaseSku(String skuId, @NonNull SkuCallback callback) {
        if (!AppSettings.getInstance().isDarkMode()) return;
        PayService payService = getBillingService();
        if (payService != null) payService.purchaseSku(skuId, callback);
    }

    public static void openPayUrl(Activity activity, String orderInfo, PayStateListener listener) {
        // Empty or null orderInfo is reported as a failure; on the other path the listener is not
        // called, and the outcome is left to whatever app handles the URI.
        if (TextUtils.isEmpty(orderInfo)) {
            if (listener != null) listener.onPayFailure();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(orderInfo));
            // Needed so the viewing app opens in its own task instead of on top of the caller's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

}
