/*
 * Wraps the pay module's network and store-billing calls for one LifecycleOwner and reports
 * outcomes through listener slots set by the caller. Most loading methods send a PayApi or
 * PayViewModel request, switch to the main thread, keep the subscription with addDisposable, and
 * pass either the data or null to the matching callback; a listener not yet set when a result
 * arrives misses it. Ingot and star-gift purchases first create a server order.
 * dispatchConsultOrder or dispatchStarGiftOrder then use the order's type to start either a
 * PayParams payment (type 0) or a store subscription through PayHelper (type 1). For ingots whose
 * code AppSettings marks with isHkMarker, purchaseIngot first fetches a SKU detail that
 * buildGmServerModel later copies into the order. A wait dialog covers that phase and is hidden by
 * onFinish, by the dispatchers, or after 30 seconds.
 */
package com.lanvovo.dashi.pay.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.live.route.PayHelper;
import app.network.BaseCallback;
import io.reactivex.functions.Consumer;
import model.BaseModel;
import app.pay.billing.BillingCallback;
import app.pay.billing.SkuCallback;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.dailyactivity.DailyActivityApi;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.lanvovo.dashi.pay.internal.ingot.model.UserCoinModel;
import com.lanvovo.dashi.pay.internal.live.star.model.StarGiftPriceModel;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.answer.model.PayGMServerModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ViewModelUtils;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 支付客户端封装。
 */
public class PayClient extends BaseClient {
    /**
     * Each listener field is one slot that its setter replaces. Every handler checks it for null,
     * so a result arriving with no listener set is silently dropped.
     */
    private PayResultCallback payResultCallback;
    private IngotCallback ingotCallback;
    private UserCoinCallback userCoinCallback;
    private PayWayCallback payWayCallback;
    private PayInfoCallback payInfoCallback;
    /**
     * Receives each created order, or null on failure, before the dispatchers start any payment.
     */
    private OrderCallback orderCallback;
    private PayViewModel viewModel;
    /**
     * Created lazily by showWaitLoading on the first call that finds a live activity, then reused;
     * it is never reset to null.
     */
    private WaitLoadingController waitLoadingController;

    /**
     * The PayViewModel comes from a provider keyed on getActivity4(). PayHelper.showPayCenter is
     * called with the application-wide context, not the owner's.
     */
    public PayClient(LifecycleOwner owner) {
        super(owner);
        viewModel = ViewModelUtils.getViewModelProvider(getActivity4()).get(PayViewModel.class);
        PayHelper.showPayCenter(AppContextHolder.getInstance().getContext());
    }

    public interface PayResultCallback extends Cancellable {
        void onPayResult(PayResultInfo payResultInfo);
    }

    public interface IngotCallback extends Cancellable {
        void onIngots(HttpListModel<IngotModel> model);
    }

    public interface UserCoinCallback extends Cancellable {
        void onUserCoin(UserCoinModel userCoin);
    }

    public interface PayWayCallback extends Cancellable {
        void onPayWays(List<PayWayModel> payWayModels);
    }

    public interface PayInfoCallback extends Cancellable {
        void onPurchaseResult(PayResultInfo payResultInfo);
    }

    public interface OrderCallback extends Cancellable {
        void onOrderResult(BaseModel orderModel);
    }

    /**
     * Does nothing until showWaitLoading has created the controller, so it can run from any
     * dispatch path and from the 30-second timer.
     */
    private void hideWaitLoading() {
        if (waitLoadingController != null) {
            waitLoadingController.dismiss();
        }
    }

    /**
     * Ignores the throwable and gives the callback null, the same signal handleHttpListResult
     * sends for a rejected response, so callers cannot tell a transport error from a failed
     * result.
     */
    private static void handleHttpListError(BaseCallback baseCallback, Throwable e) throws Exception {
        baseCallback.onResult(null);
    }

    public void purchaseIngot(String requestTag, IngotModel ingotModel, BillingCallback payCallback) {
        // The market check is repeated in requestConsultPay, so for a marked code the SKU detail
        // stored below has to be set before that call runs.
        boolean isHkMarket = AppSettings.getInstance().isHkMarker(ingotModel.getCode());
        if (isHkMarket) {
            showWaitLoading();
            PayHelper.purchaseSku(ingotModel.getPayId(), new SkuCallback() {
                @Override
                public void onSkuDetail(String sku) {
                    ingotModel.setSkuDetail(sku);
                    // runOnUiThread starts the order request on the UI thread whichever thread
                    // delivers the SKU. It runs after setSkuDetail, so buildGmServerModel sees the
                    // detail.
                    getActivity4().runOnUiThread(() -> requestConsultPay(requestTag, ingotModel, owner, payCallback));
                }

                @Override
                public void onFinish() {
                    // Hides the wait dialog when the SKU step ends; dispatchConsultOrder hides it
                    // again once the order request returns.
                    hideWaitLoading();
                }
            });
        } else {
            // Without the market flag no SKU detail is needed, so the order is created at once and
            // no wait dialog is shown.
            requestConsultPay(requestTag, ingotModel, owner, payCallback);
        }
    }

    private void onPayQuerySuccess(PayResultInfo payResultInfo) throws Exception {
        hideLoading();
        if (payResultCallback != null) {
            payResultCallback.onPayResult(payResultInfo);
        }
    }

    public void queryPayInfo(String orderId, String requestTag) {
        // Shows the loading indicator that both onPayQuerySuccess and onPayQueryError hide before
        // notifying payResultCallback.
        showLoading();
        addDisposable(viewModel.requestPayResult(getActivity4(), orderId, requestTag)
                .compose(SchedulerUtils.mainThread())
                .subscribe(payResultInfo -> onPayQuerySuccess(payResultInfo),
                        throwable -> onPayQueryError(requestTag, throwable)));
    }

    private void onPayQueryError(String orderId, Throwable throwable) throws Exception {
        hideLoading();
        if (payResultCallback != null) {
            payResultCallback.onPayResult(PayResultInfo.createFail(orderId));
        }
    }

    public void loadAdAndIngots(String requestTag, BaseCallback<List<HttpModel<? extends Serializable>>> baseCallback) {
        // Concat subscribes to the ingot request only after the ad request completes, and toList
        // gathers every emitted HttpModel into one list, ad entries first. Each source turns its
        // own error into an empty HttpModel, so one failing request still yields a list. For
        // example, a failed ad call and a good ingot call give [empty model, ingot model].
        Observable.concat(DailyActivityApi.getAdResource(getActivity4(), requestTag)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.just(new HttpModel<>())), PayApi.getIngotList(getActivity4(), requestTag)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.just(new HttpModel<>()))).toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new Consumer<List<HttpModel<? extends Serializable>>>() {
                    @Override
                    public void accept(List<HttpModel<? extends Serializable>> httpModels) throws Exception {
                        baseCallback.onResult(httpModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        baseCallback.onResult(null);
                    }
                });
    }

    public static Observable<HttpModel<HttpListModel<IngotModel>>> getIngotList(
            Context context, String tag, String teacherUid) {
        // The anonymous TypeToken subclass keeps the full generic type, so the request receives
        // HttpModel<HttpListModel<IngotModel>> with its type arguments intact.
        Type type = new TypeToken<HttpModel<HttpListModel<IngotModel>>>() {

        }.getType();
        HttpMethod method = HttpMethod.GET;
        String api = ApiConstants.URL_INGOT_LIST;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        // The teacher uid is the only query parameter, and no extra headers are set.
        params.put("teacher_uid", teacherUid);
        return HttpRequestUtils.request(context, tag, method, api, type, params, headers);
    }

    public void loadIngots(String requestTag) {
        addRequestTag(requestTag);
        // ResultChecker sits before the thread switch, so a response it rejects ends in
        // onIngotsError and the listener receives null rather than a partial model.
        addDisposable(PayApi.getIngotList(getActivity4(), requestTag)
                .map(new ResultChecker<>())
                .compose(SchedulerUtils.mainThread())
                .subscribe(model -> onIngotsLoaded(model), throwable -> onIngotsError(throwable)));
    }

    private void onIngotsLoaded(HttpModel<HttpListModel<IngotModel>> model) throws Exception {
        if (ingotCallback != null) {
            // Passes only the list payload; the listener never sees the HttpModel wrapper.
            ingotCallback.onIngots(model.getData());
        }
    }

    private void onIngotsError(Throwable throwable) throws Exception {
        if (ingotCallback != null) {
            ingotCallback.onIngots(null);
        }
    }

    public void loadUserCoin(String requestTag) {
        addRequestTag(requestTag);
        // The uid is read from UserStore at call time, so the balance is for whichever user is
        // stored when the request starts.
        addDisposable(PayApi.getUserCoin(getActivity4(), requestTag, UserStore.getUid())
                .map(new ResultChecker<>())
                .compose(SchedulerUtils.mainThread())
                .subscribe(model -> onUserCoinLoaded(model), throwable -> onUserCoinError(throwable)));
    }

    private void onUserCoinLoaded(HttpModel<UserCoinModel> model) throws Exception {
        if (userCoinCallback != null) {
            userCoinCallback.onUserCoin(model.getData());
        }
    }

    private void onUserCoinError(Throwable throwable) throws Exception {
        if (userCoinCallback != null) {
            userCoinCallback.onUserCoin(null);
        }
    }

    public void loadStarGiftPrices(String requestTag, BaseCallback<HttpListModel<StarGiftPriceModel>> baseCallback) {
        addRequestTag(requestTag);
        // ResultChecker runs first, and handleHttpListResult checks again with
        // HttpResultUtils.handleResponse; failing either gives the callback null.
        addDisposable(PayApi.getStarGiftPrices(getActivity4(), requestTag)
                .map(new ResultChecker<>())
                .compose(SchedulerUtils.mainThread())
                .subscribe(model -> handleHttpListResult(baseCallback, model), throwable -> handleHttpListError(baseCallback, throwable)));
    }

    private static void handleHttpListResult(BaseCallback baseCallback, HttpModel model) throws Exception {
        if (HttpResultUtils.handleResponse(model)) {
            // The raw cast expects data to be an HttpListModel, which matches the star-gift price
            // request typed as HttpListModel<StarGiftPriceModel>.
            baseCallback.onResult((HttpListModel) model.getData());
        } else {
            baseCallback.onResult(null);
        }
    }

    public void payWithParams(String requestTag, String orderId, String callBackUrl, PayParams payParams) {
        // Failures are only printed by RxUtils.printErrorConsumer, so payInfoCallback hears only
        // about results that PayViewModel emits.
        addDisposable(viewModel.createPayFlow(getActivity4(), requestTag, orderId, callBackUrl, payParams)
                .compose(SchedulerUtils.mainThread())
                .subscribe(payInfo -> notifyPurchaseResult(payInfo), RxUtils.printErrorConsumer()));
    }

    private void notifyPurchaseResult(PayResultInfo payInfo) throws Exception {
        if (payInfoCallback != null) {
            payInfoCallback.onPurchaseResult(payInfo);
        }
    }

    public void checkPay(String requestTag, String orderId) {
        showLoading();
        // Calls the close-order endpoint and turns its answer into a success or failure
        // PayResultInfo for payResultCallback.
        addDisposable(PayApi.closeOrder(getActivity4(), requestTag, orderId)
                .compose(SchedulerUtils.mainThread())
                .subscribe(model -> onPayCheckResult(orderId, model), throwable -> onPayCheckError(orderId, throwable)));
    }

    private void onPayCheckError(String orderId, Throwable throwable) throws Exception {
        hideLoading();
        if (payResultCallback != null) {
            payResultCallback.onPayResult(PayResultInfo.createFail(orderId));
        }
    }

    private void onPayCheckResult(String orderId, HttpModel model) throws Exception {
        hideLoading();
        // Any response that checkSuccess rejects becomes a failure carrying the server message
        // when there is one. A null model, or a model whose msg is "", gives createFail(orderId)
        // alone.
        if (BaseClient.checkSuccess(model)) {
            if (payResultCallback != null) {
                payResultCallback.onPayResult(PayResultInfo.createSuccess(orderId));
            }
        } else {
            if (payResultCallback != null) {
                if (model == null || TextUtils.isEmpty(model.getMsg())) {
                    payResultCallback.onPayResult(PayResultInfo.createFail(orderId));
                } else {
                    payResultCallback.onPayResult(
                            PayResultInfo.createFail(orderId, model.getMsg()));
                }
            }
        }
    }

    public void requestConsultPay(String requestTag, IngotModel ingotModel, LifecycleOwner owner, BillingCallback payCallback) {
        // Not registered with addDisposable; its lifetime follows the owner passed in, which
        // purchaseIngot sets to this client's owner.
        PayApi.createRechargeOrder(getActivity4(), requestTag, ingotModel.getId())
                .map(new ResultChecker<>())
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new ErrorToastObserver<HttpModel<PayConsultRoomServerModel>>() {
                    @Override
                    public void onNext(HttpModel<PayConsultRoomServerModel> result) {
                        // Marked codes get a type-1 store model built from the ingot and the
                        // server's third-party order id. Other codes pass the server model on
                        // unchanged, and its own type picks the payment path.
                        BaseModel orderModel = AppSettings.getInstance().isHkMarker(ingotModel.getCode()) ?
                                buildGmServerModel(result.getData(), ingotModel) : result.getData();
                        dispatchConsultOrder(orderModel, payCallback);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The parent handler runs first. Then a null order notifies orderCallback
                        // and closes the wait dialog without starting payment.
                        super.onError(throwable);
                        dispatchConsultOrder(null, payCallback);
                    }
                });
    }

    public void setPayResultCallback(PayResultCallback payResultCallback) {
        this.payResultCallback = payResultCallback;
    }

    public void setIngotCallback(IngotCallback ingotCallback) {
        this.ingotCallback = ingotCallback;
    }

    public void setUserCoinCallback(UserCoinCallback userCoinCallback) {
        this.userCoinCallback = userCoinCallback;
    }

    public void setPayWayCallback(PayWayCallback payWayCallback) {
        this.payWayCallback = payWayCallback;
    }

    public void setPayInfoCallback(PayInfoCallback payInfoCallback) {
        this.payInfoCallback = payInfoCallback;
    }

    public void setOrderCallback(OrderCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    private void showWaitLoading() {
        FragmentActivity activity = getActivity4();
        // A controller is made only once, and only while an activity exists; with no activity and
        // no controller, nothing is shown.
        if (activity != null && waitLoadingController == null) {
            waitLoadingController = new WaitLoadingController(activity, owner);
            waitLoadingController.setCancelable(false);
        }
        if (waitLoadingController != null) {
            // Each call schedules its own 30 000 ms fallback dismissal on the main looper, whether
            // or not the flow has finished by then.
            new Handler(Looper.getMainLooper()).postDelayed(this::hideWaitLoading, 30_000L);
            waitLoadingController.show();
        }
    }

    private PayGMServerModel buildGmServerModel(PayConsultRoomServerModel result, IngotModel ingotModel) {
        PayGMServerModel payGMServerModel = new PayGMServerModel();
        // Type 1 sends the order to the store-subscription branch of dispatchConsultOrder.
        payGMServerModel.setType(1);
        payGMServerModel.setSku(ingotModel.getPayId());
        // The detail was stored on the ingot by purchaseIngot's SKU step.
        payGMServerModel.setSkuDetail(ingotModel.getSkuDetail());
        payGMServerModel.setThirdOrderId(result.getThirdOrderId());
        return payGMServerModel;
    }

    private void dispatchConsultOrder(BaseModel orderModel, BillingCallback payCallback) {
        // The listener hears about the order, including null, before the dialog closes and before
        // any payment starts.
        if (orderCallback != null) {
            orderCallback.onOrderResult(orderModel);
        }
        hideWaitLoading();
        if (orderModel == null) {
            return;
        }
        // Types other than 0 and 1 match no case, so nothing is launched after the listener was
        // told.
        switch (orderModel.getType()) {
            case 0:
                PayConsultRoomServerModel result = (PayConsultRoomServerModel) orderModel;
                // Builds payment parameters from the third-party order id with 5, where the
                // star-gift path uses 8, and carries both the Wx and Alipay data from the order.
                PayParams payParams = PayParams.genPayParams(result.getThirdOrderId(), 5)
                        .setWxPayData(result.getPayUrl()).setAlipayData(result.getAliPayData());
                PayParams.startPay(getActivity4(), payParams);
                break;
            case 1:
                PayGMServerModel payGMServerModel = (PayGMServerModel) orderModel;
                FragmentActivity activity = getActivity4();
                // Without a live activity the subscription is skipped and payCallback is never
                // called.
                if (activity != null) {
                    PayHelper.launchSubscription(activity, owner, payGMServerModel.getSkuDetail(), payGMServerModel.getThirdOrderId(), payCallback);
                }
                break;
        }
    }

    public void requestStarGiftPay(String requestTag, String teacherUid, StarGiftPriceModel priceModel, LifecycleOwner owner, BillingCallback payCallback) {
        PayApi.createConsultRoomOrder(getActivity4(), requestTag, teacherUid, priceModel.getId())
                .map(new ResultChecker<>())
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new ErrorToastObserver<HttpModel<PayConsultRoomServerModel>>() {
                    @Override
                    public void onNext(HttpModel<PayConsultRoomServerModel> result) {
                        BaseModel orderModel = result.getData();
                        // The order is passed on unchanged, so the server's type alone picks
                        // between PayParams and the store subscription.
                        dispatchStarGiftOrder(orderModel, payCallback);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // With null, both dispatchers only notify orderCallback and hide the wait
                        // dialog, so dispatchConsultOrder here gives the same result as
                        // dispatchStarGiftOrder would.
                        dispatchConsultOrder(null, payCallback);
                    }
                });
    }

    private void dispatchStarGiftOrder(BaseModel orderModel, BillingCallback payCallback) {
        if (orderCallback != null) {
            orderCallback.onOrderResult(orderModel);
        }
        hideWaitLoading();
        if (orderModel == null) {
            return;
        }
        // Same branching as dispatchConsultOrder except for the 8 passed to genPayParams below.
        switch (orderModel.getType()) {
            case 0:
                PayConsultRoomServerModel result = (PayConsultRoomServerModel) orderModel;
                PayParams payParams = PayParams.genPayParams(result.getThirdOrderId(), 8)
                        .setWxPayData(result.getPayUrl()).setAlipayData(result.getAliPayData());
                PayParams.startPay(getActivity4(), payParams);
                break;
            case 1:
                PayGMServerModel payGMServerModel = (PayGMServerModel) orderModel;
                FragmentActivity activity = getActivity4();
                if (activity != null) {
                    PayHelper.launchSubscription(activity, owner, payGMServerModel.getSkuDetail(), payGMServerModel.getThirdOrderId(), payCallback);
                }
                break;
        }
    }

    public void loadPayWays(String requestTag) {
        addRequestTag(requestTag);
        // No ResultChecker here, so onPayWaysLoaded receives every response that arrives and
        // passes its data straight to the listener.
        addDisposable(PayApi.getPayWays(getActivity4(), requestTag)
                .compose(SchedulerUtils.mainThread())
                .subscribe(model -> onPayWaysLoaded(model), throwable -> onPayWaysError(throwable)));
    }

    private void onPayWaysLoaded(HttpModel<List<PayWayModel>> model) throws Exception {
        if (payWayCallback != null) {
            payWayCallback.onPayWays(model.getData());
        }
    }

    private void onPayWaysError(Throwable throwable) throws Exception {
        if (payWayCallback != null) {
            payWayCallback.onPayWays(null);
        }
    }

    public void payStarGift(String requestTag, String teacherUid, StarGiftPriceModel priceModel, BillingCallback payCallback) {
        // Uses this client's own owner, so the order request ends with that owner's lifecycle.
        requestStarGiftPay(requestTag, teacherUid, priceModel, owner, payCallback);
    }
}
