/*
 * Drives Google Play Billing for one purchase at a time through a single shared instance. A start
 * call stores the order, product, upgrade token and listener in fields, builds a fresh
 * BillingClient and connects. Once setup succeeds, it retries any unconsumed token, looks up the
 * product's SkuDetails and launches the billing flow. The client's update listener later reports
 * each purchase to the stored listener, then acknowledges subscriptions or consumes one-time
 * items. The query methods reuse an existing client or, when none exists, connect first with no-op
 * listeners and run the query from the connection callback.
 */
package oms.mmc.pay.gmpay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.JsonObject;
import com.talvavan.pay.R;
import com.talvavan.pay.gm.GmInitCallback;
import com.talvavan.pay.gm.GmQuerySkuCallback;
import com.talvavan.pay.http.PayRequest;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayParams;
import oms.mmc.tools.ChannelUtils;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.MmkvStore;

public class GooglePayManager {

    /**
     * Builds the order payload string from the device identifiers and the given order fields via
     * PayParams.build. The callback argument must be non-null because its toJson is called. The
     * first argument, CHANNEL_ID and the region value are fixed.
     */
    public static String buildPayParams(Activity activity, String chatPlatForm, String productCode, String orderID,
                                        MMCPayController.ServiceContent callback, String prefixEnter, String callServerOP,
                                        int pageCode) {
        String ouId = DeviceUtils.getUniqueId(activity);
        String deviceId = DeviceUtils.getDeviceId(activity);
        return PayParams.build("1",
                productCode,
                orderID,
                callback.toJson(),
                deviceId,
                CHANNEL_ID,
                chatPlatForm,
                ouId,
                "CN",
                prefixEnter,
                callServerOP,
                pageCode).toString();

    }

    /**
     * The channel value written into every payload that buildPayParams builds.
     */
    public static final String CHANNEL_ID = "5";

    /**
     * 获取Google 支付单例
     */
    public static GooglePayManager getInstance() {
        // Backed by the holder class, whose instance is created when the holder is first loaded;
        // the JVM does this once, even across threads.
        return GooglePayManagerHolder.getInstance();
    }

    private final String payTag = "gmPay";
    /**
     * MMKV key for a one-time purchase token whose consumption has not been confirmed; an empty
     * string means nothing is pending.
     */
    private static final String PURCHASETOKEN_KEY = "PURCHASETOKEN_KEY";
    /**
     * Each start call replaces this client and every field below. The asynchronous listeners read
     * these fields only when they fire, so a new call redirects the results of any flow still in
     * progress.
     */
    private BillingClient billingClient;
    private String orderId;
    private String productId;
    /**
     * Only checked for null: together with oldPurchaseToken, it switches launchPurchaseFlow to
     * replacing an existing subscription.
     */
    private String oldSkuId;
    private GmPayListener callback;
    private GmInitCallback initCallback;
    private Purchase currentPurchase;
    private String oldPurchaseToken;
    /**
     * Chooses which SKU type is queried and whether a successful purchase is acknowledged
     * (subscription) or consumed (one-time item).
     */
    private boolean subscription;
    private Activity activity;

    private GooglePayManager() {
    }

    /**
     * 初始化BillingClient
     */
    private void initBillingClient() {

        // The purchases listener is attached here, so results from launchBillingFlow arrive only
        // through this client. The callback field must be set before any result arrives.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    /**
                     * @param billingResult BillingResult
                     * @param list  List<Purchase>
                     */
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
                        new StringBuilder().append("---支付信息：").append(billingResult.getResponseCode());
                        // A successful update may hold several purchases. Each one is reported
                        // with the order id of the latest start call, not with an id taken from
                        // the purchase itself.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list) {
                                String orderDetail = purchase.getOriginalJson();
                                String sign = purchase.getSignature();
                                callback.onPurchaseResult(orderId, BillingClient.BillingResponseCode.OK, orderDetail, sign);
                                // Subscriptions are acknowledged, while one-time items are
                                // consumed so they can be bought again. Both steps happen after
                                // the listener has been told.
                                if (subscription) {
                                    acknowledgePurchase(purchase);
                                } else {
                                    String purchaseToken = purchase.getPurchaseToken();
                                    consumePurchase(purchaseToken);
                                }
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // Cancellation and failure both carry an empty order id; the failure
                            // text joins a localized message with Play's debug message.
                            callback.onPayCancel("");
                        } else {
                            callback.onPayFailed("", activity.getString(R.string.pay_gm_pay_fail) + billingResult.getDebugMessage());
                        }
                    }
                }).build();
    }

    /**
     * 确认购买订阅类商品
     */
    private void acknowledgePurchase(Purchase purchase) {
        // Pending purchases and purchases already acknowledged are skipped, so only a completed,
        // unacknowledged purchase sends a request. The response code is read but not acted on.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                    }
                });
            }
        }
    }

    /**
     * 消耗购买成功的商品
     */
    private void consumePurchase(final String purchaseToken) {
        // The token is stored before the asynchronous consume. If the consume fails or the process
        // ends first, the next connectBillingClient(false) finds the token and retries.
        MmkvStore.putValue(activity, PURCHASETOKEN_KEY, purchaseToken);
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                new StringBuilder().append("---消耗：").append(billingResult.getResponseCode()).append("----").append(outToken);
                // Only a confirmed consume clears the stored token. A failure keeps it for a retry
                // and is reported as an analytics event with the code and message.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //结果正常返回
                    MmkvStore.putValue(activity, PURCHASETOKEN_KEY, "");
                } else {
                    ChannelUtils.reportEvent(activity, "mmc_gm_pay_info", "消耗商品失败 Code:" + billingResult.getResponseCode() + " Message:" + billingResult.getDebugMessage());
                }
            }
        });
    }

    /**
     * 查询商品信息，未初始化时先连接BillingClient
     */
    private void querySkuDetails(final Activity activity, final List<String> skuList, final String skuType, final SkuDetailsResponseListener listener) {
        // The activity field is overwritten because the connection callbacks use it for strings
        // and storage.
        this.activity = activity;
        final SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList).setType(skuType).build();
        // When there is no client, placeholder listeners are installed first, because connection
        // failures call callback.onPayFailed. The query then runs from onConnectSuccess once setup
        // finishes.
        if (billingClient == null) {
            callback = new GmPayListener() {
                @Override
                public void onPurchaseResult(String orderId, int responseCode, String signedData, String signature) {

                }

                @Override
                public void onPaySuccess(String msg) {

                }

                @Override
                public void onPayFailed(String errorOrderId, String errMessage) {

                }

                @Override
                public void onPayFinish() {

                }

                @Override
                public void onPayCancel(String orderId) {

                }
            };
            initCallback = new GmInitCallback() {
                @Override
                public void onConnectFail() {

                }

                @Override
                public void onConnectSuccess() {
                    billingClient.querySkuDetailsAsync(params, listener);
                }
            };
            // Connecting with justInit true runs initCallback once and clears it, instead of
            // starting a purchase.
            initBillingClient();
            connectBillingClient(true);
        } else {
            // An existing client is reused as it is, including one created by a purchase start.
            billingClient.querySkuDetailsAsync(params, listener);
        }
    }

    /**
     * Requires billingClient to be built and connected already; it is only called from the
     * setup-finished callback.
     */
    private void querySkus(List<String> skuList, String skuType, SkuDetailsResponseListener listener) {
        SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
        skuDetailsParamsBuilder.setSkusList(skuList).setType(skuType);
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), listener);
    }


    /**
     * 查询已经订阅的商品
     */
    public void queryOwnedSubscriptions(final Activity activity, final GmQuerySkuCallback skuCallback) {
        this.activity = activity;
        // Follows the same connect-first pattern as querySkuDetails. The owned subscriptions are
        // read with the synchronous queryPurchases, and the list is passed to skuCallback exactly
        // as returned.
        if (billingClient == null) {
            callback = new GmPayListener() {
                @Override
                public void onPurchaseResult(String orderId, int responseCode, String signedData, String signature) {

                }

                @Override
                public void onPaySuccess(String msg) {

                }

                @Override
                public void onPayFailed(String errorOrderId, String errMessage) {

                }

                @Override
                public void onPayFinish() {

                }

                @Override
                public void onPayCancel(String orderId) {

                }
            };
            initCallback = new GmInitCallback() {
                @Override
                public void onConnectFail() {

                }

                @Override
                public void onConnectSuccess() {
                    Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    List<Purchase> list = result.getPurchasesList();
                    skuCallback.onResult(list);
                }
            };
            initBillingClient();
            connectBillingClient(true);
        } else {
            Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            List<Purchase> list = result.getPurchasesList();
            skuCallback.onResult(list);
        }
    }


    /**
     * 开启支付流程
     */
    private void launchPurchaseFlow(final Activity activity, SkuDetails skuDetails) {
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        String environment;
        String accountId;
        String profileId;
        // Test mode in PayRequest selects the environment label that is sent with the purchase.
        if (PayRequest.isCurrentTest()) {
            environment = "sandbox";
        } else {
            environment = "production";
        }
        // 账户id携带订单号，配置id携带环境
        JsonObject account = new JsonObject();
        // For order id A1 in test mode, accountId becomes {"orderId":"A1"} and profileId becomes
        // {"environment":"sandbox"}.
        account.addProperty("orderId", orderId);
        accountId = account.toString();
        JsonObject profile = new JsonObject();
        profile.addProperty("environment", environment);
        profileId = profile.toString();
        // Having both old values means a subscription replacement. The new plan takes effect
        // immediately with prorated time, and the account and profile identifiers are copied from
        // the first owned subscription instead of carrying the new order id.
        if (oldSkuId != null && oldPurchaseToken != null) {
            Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            if (result.getPurchasesList() != null && !result.getPurchasesList().isEmpty()) {
                currentPurchase = result.getPurchasesList().get(0);
            }
            builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().
                    setOldSkuPurchaseToken(oldPurchaseToken)
                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build());
            accountId = currentPurchase
                    .getAccountIdentifiers()
                    .getObfuscatedAccountId();
            profileId = currentPurchase
                    .getAccountIdentifiers()
                    .getObfuscatedProfileId();
        }
        builder.setSkuDetails(skuDetails);
        builder.setObfuscatedAccountId(accountId);
        builder.setObfuscatedProfileId(profileId);
        // The returned result is not examined; the outcome arrives later through the purchases
        // listener set in initBillingClient.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, builder.build());
    }


    /**
     * 连接BillingClient
     *
     * @param justInit true 是初始化 false 是开启支付
     */
    private void connectBillingClient(boolean justInit) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is reported as a payment failure and, when initCallback is
                // set, also as a connect failure to it.
                callback.onPayFailed("", activity.getString(R.string.pay_gm_pay_connet_fail));
                if (initCallback != null) {
                    initCallback.onConnectFail();
                }
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                new StringBuilder().append("----连接状态：").append(billingResult.getResponseCode()).append("----").append(billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    if (justInit) {
                        if (initCallback != null) {
                            initCallback.onConnectSuccess();
                        }
                        initCallback = null;
                    } else {
                        // A token left by an earlier unconfirmed consume is retried before the new
                        // purchase starts.
                        String token = (String) MmkvStore.decodeValue(activity, PURCHASETOKEN_KEY, "");
                        if (!TextUtils.isEmpty(token)) {
                            consumePurchase(token);
                        }

                        // Only the stored productId is queried, as a subscription or an in-app SKU
                        // depending on the subscription flag. The first returned detail launches
                        // the flow; an empty or null list is reported as a failure.
                        List<String> skuList = new ArrayList();
                        skuList.add(productId);
                        String skuType = subscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
                        querySkus(skuList, skuType, new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                                // Process the result.
                                new StringBuilder().append("---查询商品信息").append(productId).append("---").append(billingResult.getResponseCode());
                                if (list != null && list.size() > 0) {
                                    launchPurchaseFlow(activity, list.get(0));
                                } else {
                                    callback.onPayFailed("", activity.getString(R.string.pay_gm_check_detail_fail) + billingResult.getDebugMessage());
                                }
                            }
                        });
                    }

                } else {
                    // Any non-OK setup code fails both the init callback and the payment callback.
                    if (initCallback != null) {
                        initCallback.onConnectFail();
                    }
                    callback.onPayFailed("", activity.getString(R.string.pay_gm_pay_connet_fail));
                }
            }
        });
    }

    /**
     * 支付初始化
     *
     * @param activity         上下文
     * @param orderId          订单id
     * @param productId        商品id
     * @param oldPurchaseToken 原来的购买记录
     * @param subscription     是否是订阅商品
     * @param callback         支付回调
     */
    public void init(Activity activity, String orderId, String productId, String oldSkuId, String oldPurchaseToken, boolean subscription, GmPayListener callback) {
        // The fields are set before the client is built and connected because the callbacks read
        // them later; each call builds a new client.
        this.activity = activity;
        this.orderId = orderId;
        this.productId = productId;
        this.oldSkuId = oldSkuId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.subscription = subscription;
        this.callback = callback;
        initBillingClient();
        connectBillingClient(false);

    }


    /**
     * 开启订阅支付流程
     *
     * @param activity         上下文
     * @param orderId          订单id
     * @param productId        商品id
     * @param oldPurchaseToken 原来的购买记录
     * @param callback         支付回调
     */
    public void startSubscriptionPurchase(Activity activity, String orderId, String productId, String oldSkuId, String oldPurchaseToken, GmPayListener callback) {
        // Passing both old values turns this call into a replacement of an existing subscription.
        init(activity, orderId, productId, oldSkuId, oldPurchaseToken, true, callback);
    }

    /**
     * 开启内购支付流程
     *
     * @param activity  上下文
     * @param orderId   订单id
     * @param productId 商品id
     * @param callback  支付回调
     */
    public void startInappPurchase(Activity activity, String orderId, String productId, GmPayListener callback) {
        // Null old values keep launchPurchaseFlow out of the replacement branch.
        init(activity, orderId, productId, null, null, false, callback);
    }


    /**
     * 查询非订阅商品信息回调
     */
    public void queryInappSkus(Activity activity, List<String> skuList, SkuDetailsResponseListener skuDetailsResponseListener) {
        querySkuDetails(activity, skuList, BillingClient.SkuType.INAPP, skuDetailsResponseListener);
    }


    /**
     * 查询订阅商品信息回调
     */
    public void querySubscriptionSkus(Activity activity, List<String> skuList, SkuDetailsResponseListener skuDetailsResponseListener) {
        querySkuDetails(activity, skuList, BillingClient.SkuType.SUBS, skuDetailsResponseListener);
    }

    private static class GooglePayManagerHolder {
        private final static GooglePayManager M = new GooglePayManager();

        static GooglePayManager getInstance() {
            return M;
        }
    }
}
