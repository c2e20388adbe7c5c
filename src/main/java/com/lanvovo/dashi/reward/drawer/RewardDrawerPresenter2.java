/*
 * Drives the reward drawer, which sends gifts to a teacher in a room in four ways: a direct reward
 * call, an order that is then closed or taken as free, a backpack item, or an external payment.
 * The teacher uid, room id and channel id come from the chained setters and are read again at each
 * send. On success each send path ends in recordReward, which logs statistics, keeps a combo count
 * across calls in lastGiftId, lastGiftTime and giftCount, and reports to the listener. The order
 * and payment paths also reload the coin balance. startPay keeps the gift in rewardModel, and
 * handlePayActivityResult later matches the returned order id against that gift.
 */
package com.lanvovo.dashi.reward.drawer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.pay.PayException;
import com.lanvovo.dashi.pay.internal.ingot.model.UserCoinModel;
import com.lanvovo.dashi.pay.internal.PayApi;
import com.lanvovo.dashi.reward.R;
import com.lanvovo.dashi.reward.RewardApi;
import com.lanvovo.dashi.reward.RewardStatistics;
import com.lanvovo.dashi.reward.model.BackPackModel;
import com.lanvovo.dashi.reward.model.RewardLiveModel;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;

import app.functional.ThrowingFunction;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class RewardDrawerPresenter2 {

    /**
     * Passed as the tag to the reward and order requests built here, and returned by getTag() for
     * the close-order request.
     */
    private static final String TAG = "com.lanvovo.dashi.reward.drawer.l";
    private FragmentActivity activity;
    private String teacherUid;
    private String roomId;
    private String channelId;
    private final Fragment owner;
    /**
     * Id of the last recorded gift. Together with lastGiftTime and giftCount it decides whether a
     * new send continues the combo.
     */
    private String lastGiftId = "";
    private RewardDrawerListener listener;
    /**
     * The gift most recently passed to startPay. onPayResult reads its order info, and each
     * startPay overwrites it, so only the latest pending payment can be matched.
     */
    private IMUserRewardCoinModel rewardModel;
    /**
     * Running combo total written into each recorded gift with setCount.
     */
    private int giftCount = 0;
    /**
     * Time in milliseconds of the previous recordReward call, used to measure the combo interval.
     */
    private long lastGiftTime = 0L;
    /**
     * Shown and dismissed only around startPay's order request.
     */
    private WaitLoadingController loadingDialog;

    /**
     * onCoinUpdated receives the balance string. onGiftSent receives the order id, which is null
     * for direct and backpack sends, and the gift with its combo count already set.
     */
    public interface RewardDrawerListener {
        void onCoinUpdated(String coin);

        void onGiftSent(String orderId, IMUserRewardCoinModel coinModel);

        void onCountChanged(int count);

    }

    /**
     * Every request subscription is bound to the owner fragment's lifecycle through getOwner().
     */
    public RewardDrawerPresenter2(FragmentActivity activity, Fragment owner, RewardDrawerListener listener) {
        this.activity = activity;
        this.owner = owner;
        this.listener = listener;
        loadingDialog = new WaitLoadingController(activity, getOwner());
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    /**
     * The setters return this so that they can be chained. sendGift and sendReward return early
     * while the teacher uid is empty.
     */
    public RewardDrawerPresenter2 setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
        return this;
    }

    public RewardDrawerPresenter2 setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RewardDrawerPresenter2 setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Loads the current user's coin balance and passes it through ResultChecker before it reaches
     * onCoinBalanceLoaded. Any failure in the chain shows the network-error toast.
     */
    private void refreshCoinBalance(String tag, LifecycleOwner owner) {
        Observable<HttpModel<UserCoinModel>> observable = PayApi.getUserCoin(activity, tag, UserStore.getUid());
        observable.map(new ResultChecker<>())
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindToLifecycle(owner))
                .subscribe(this::onCoinBalanceLoaded,
                        throwable -> ToastUtils.showShortToastResId(activity, R.string.oms_mmc_network_error));
    }

    /**
     * A response without data shows the same network-error toast. Otherwise the coin string is
     * stored in UserStore and then passed to the listener.
     */
    private void onCoinBalanceLoaded(HttpModel model) throws Exception {
        UserCoinModel userCoinModel = (UserCoinModel) model.getData();
        if (userCoinModel == null) {
            ToastUtils.showShortToastResId(activity, R.string.oms_mmc_network_error);
            return;
        }
        String coin = userCoinModel.getCoinNum();
        UserStore.setIngot(coin);
        if (null != listener) {
            listener.onCoinUpdated(coin);
        }
    }

    /**
     * Receives the decoded payment result. It ignores a null result, a call made when startPay
     * stored no order info, and a result for a different order. A result code of 1 reloads the
     * balance and records one gift under the third-party order id; any other code shows the
     * pay-fail toast.
     */
    private void onPayResult(@Nullable PayResultInfo payResult) {
        if (payResult == null) {
            return;
        }
        if (rewardModel != null && rewardModel.getOrderInfo() != null) {
            // This is the data of the HttpModel that startPay stored with setOrderInfo.
            PayConsultRoomServerModel orderInfo = (PayConsultRoomServerModel) rewardModel.getOrderInfo().getData();
            if (payResult.getOrderId().equals(orderInfo.getThirdOrderId())) {
                if (payResult.getResult() == 1) {
                    refreshCoinBalance(getSimpleClassName(), getOwner());
                    recordReward(orderInfo.getThirdOrderId(), getRoomId(), null, rewardModel, 1);
                } else {
                    ToastUtils.showShortToastResId(getActivity(), R.string.base_pay_fail);
                }
            }
        }
    }

    public String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Statistics are sent only when a room id is present, and the source event is sent only when a
     * source model is given. After that the combo state is updated and the listener is called,
     * whether or not a room id is present.
     */
    private void recordReward(String orderId, String roomId, StatisticsourceModel model, IMUserRewardCoinModel gift, int giftNumber) {
        if (!TextUtils.isEmpty(roomId)) {
            RewardStatistics.logRewardSuccess(getActivity(), roomId, gift.getCoin());
            if (model != null) {
                RewardStatistics.logRewardEvent(getActivity(), roomId, gift.getCoin(), model.getSource(), model.getSourcecn());
            }
            RewardStatistics.logGiveSuccess();
        }
        long currentTime = System.currentTimeMillis();
        // Whole seconds since the previous record. For example, a previous record at 10000 ms and
        // a current time of 13500 ms give 3.
        int giftInterval = (int) ((currentTime - lastGiftTime) / 1000);
        String giftId = gift.getId();
        // Falls back to getGiftId() when getId() is empty, so gifts identified either way can
        // still combo.
        if (TextUtils.isEmpty(giftId)) {
            giftId = gift.getGiftId();
        }
        // Repeated sends of the same gift within its duration add up to one combo count
        if (giftId.equals(lastGiftId) && giftInterval < gift.getDuration()) {
            // For example, with a duration of 5, a count of 2 and the same id sent again 3 s later
            // with giftNumber 1, the count becomes 3. After 5 s or more, or with a different id,
            // the count restarts at giftNumber.
            giftCount += giftNumber;
        } else {
            giftCount = giftNumber;
        }
        // Both fields are updated on every call, so the next send is measured against this one.
        lastGiftId = giftId;
        lastGiftTime = currentTime;
        gift.setCount(giftCount);
        // A free gift also posts the "action_remove_free_gift" action on the EventBus with an
        // empty payload.
        if(gift.getIsFree()){
            EventBus.getInstance().postAction("action_remove_free_gift","");
        }

        if (null != listener) {
            listener.onGiftSent(orderId, gift);
        }
    }

    /**
     * The host must forward its activity results here, or payments launched by startPay are never
     * recorded. PayParams.handleResult hands the result to onPayResult.
     */
    public void handlePayActivityResult(int requestCode, int resultCode, Intent data) {
        PayParams.handleResult(requestCode, resultCode, data, this::onPayResult);
    }


    public LifecycleOwner getOwner() {
        return owner;
    }

    /**
     * Sends a direct reward using the gift's coin amount and description. It does not reload the
     * balance, and on success it records one gift under a null order id, passing along the
     * statistics source.
     */
    void sendGift(StatisticsourceModel model, IMUserRewardCoinModel gift) {
        String teacherUid = getTeacherUid();
        String roomId = getRoomId();
        String channelId = getChannelId();
        if (TextUtils.isEmpty(teacherUid)) {
            return;
        }
        // The uid is set to the teacher first, because gift.getUid() supplies the adopt argument
        // of the request.
        gift.setUid(teacherUid);
        if (!TextUtils.isEmpty(roomId)) {
            RewardStatistics.logRewardSendClick(getActivity(), roomId, gift.getCoin());
            RewardStatistics.logRewardSendNameClick(getActivity(), roomId, gift.getDescription());
        }
        buildGiftRequest(getActivity(), TAG, roomId, channelId, gift.getUid(), gift.getCoin(), gift.getDescription())
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindToLifecycle(getOwner()))
                .subscribe(new LoadingObserver<HttpModel>(getActivity(), getOwner()) {
                    @Override
                    public void onNext(HttpModel httpModel) {
                        super.onNext(httpModel);
                        if (BaseClient.checkSuccess(httpModel)) {
                            recordReward(null, roomId, model, gift, 1);
                        }
                    }
                });
    }

    /**
     * Spends a given number of a backpack item, identified by getGiftId(). On success it updates
     * the backpack LiveData shared at activity scope, then records the send with the combo
     * increased by that number.
     */
    public void sendBackpackGift(Context context, String tag, IMUserRewardCoinModel gift, int number) {
        RewardApi.sendGift(context, tag, teacherUid, roomId, channelId, gift.getGiftId(), number)
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindToLifecycle(getOwner()))
                .subscribe(new LoadingObserver<HttpModel>(getActivity(), getOwner()) {
                    @Override
                    public void onNext(HttpModel model) {
                        super.onNext(model);
                        if (BaseClient.checkSuccess(model)) {
                            MutableLiveData<BackPackModel> backPackLiveData = ViewModelProviders.of(getActivity()).get(RewardLiveModel.class).getBackPackLiveData();
                            BackPackModel backPackModel = backPackLiveData.getValue();
                            // For example, holding 3 and sending 2 leaves 1, which is written back
                            // to the gift. Sending all 3 leaves 0, and the item is removed from
                            // the list.
                            int finalNumber = gift.getNumber() - number;
                            if (finalNumber == 0) {
                                backPackModel.getList().remove(gift);
                            } else {
                                gift.setNumber(finalNumber);
                            }
                            // The same model object is set again so that observers of the LiveData
                            // rebind the list.
                            backPackLiveData.setValue(backPackModel);
                            recordReward(null, getRoomId(), null, gift, number);
                        }
                    }
                });
    }

    /**
     * Creates an order from the gift's price, passing the gift id as the groupId argument, and
     * launches the external payment with fixed type 6. The result arrives later through
     * handlePayActivityResult.
     */
    public void startPay(IMUserRewardCoinModel gift) {
        rewardModel = gift;
        loadingDialog.showLoading();
        String rewardFee = gift.getPrice();
        Observable<HttpModel<PayConsultRoomServerModel>> observable = createRewardRequest(getActivity(), TAG, getRoomId(), getChannelId(), getTeacherUid(), rewardFee, null, gift.getId());
        observable.compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindToLifecycle(getOwner()))
                .subscribe(new Consumer<HttpModel<PayConsultRoomServerModel>>() {
                    @Override
                    public void accept(HttpModel<PayConsultRoomServerModel> model) throws Exception {
                        // Dismissed first, so the loading dialog closes on both success and
                        // failure.
                        loadingDialog.dismissLoading();
                        if (BaseClient.checkSuccess(model)) {
                            // This must happen before the payment starts, because onPayResult
                            // reads the order info from rewardModel.
                            rewardModel.setOrderInfo(model);
                            PayParams argument = PayParams.genPayParams(model.getData().getThirdOrderId(), 6)
                                    .setRewardParams(rewardModel)
                                    .setWxPayData(model.getData().getPayUrl()).setAlipayData(model.getData().getAliPayData())
                                    .setTeacherUid(teacherUid);
                            PayParams.startPay(getActivity(), argument);
                        } else {
                            BaseClient.showToast(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingDialog.dismissLoading();
                        BaseClient.showNetError();
                    }
                });
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Creates an order for the gift's price, passing the gift id as giftId, and chains a second
     * step. A free order skips straight to a locally built response. A paid order is closed with
     * PayApi.closeOrder, and that response decides the outcome. If order creation fails, a
     * PayException is raised instead.
     */
    public void sendReward(StatisticsourceModel model, IMUserRewardCoinModel gift) {
        String teacherUid = getTeacherUid();
        String roomId = getRoomId();
        String channelId = getChannelId();

        if (TextUtils.isEmpty(teacherUid)) {
            return;
        }
        // Carries the order id created earlier in the chain over to onNext
        final String[] orderId = new String[1];

        gift.setUid(teacherUid);

        RewardStatistics.logRewardSendClick(getActivity(), roomId, gift.getCoin());
        RewardStatistics.logRewardSendNameClick(getActivity(), roomId, gift.getDescription());
        createRewardRequest(getActivity(), TAG, roomId, channelId, gift.getUid(), gift.getPrice(), gift.getId(), null)
                .flatMap(new ThrowingFunction<HttpModel<PayConsultRoomServerModel>, ObservableSource<HttpModel>>() {

                    @Override
                    public ObservableSource<HttpModel> apply(HttpModel<PayConsultRoomServerModel> model) throws Exception {
                        if(BaseClient.checkSuccess(model)){
                            orderId[0] = model.getData().getThirdOrderId();
                            if (model.getData().isFree()) {
                                // This local response with code 200 lets a free order reach onNext
                                // without the close-order request.
                                HttpModel httpModel = new HttpModel<>();
                                httpModel.setCode(200);
                                return Observable.just(httpModel);
                            } else {
                                return PayApi.closeOrder(getActivity(), getTag(), orderId[0]);
                            }
                        }
                        // This goes to the observer's error path, so onNext does not run and
                        // nothing is recorded.
                        return Observable.error(new PayException(getActivity().getString(R.string.base_reward_fail)));
                    }
                })
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindToLifecycle(getOwner()))
                .subscribe(new LoadingObserver<HttpModel>(getActivity(), getOwner()) {
                    @Override
                    public void onNext(HttpModel httpModel) {
                        super.onNext(httpModel);
                        // On success the balance is reloaded and one gift is recorded under the
                        // order id captured in the flatMap.
                        if (httpModel.success()) {
                            refreshCoinBalance(getSimpleClassName(), getOwner());
                            recordReward(orderId[0], roomId, model, gift, 1);
                        } else {
                            // On failure, when the live-reward flag is set, a pay-forbid event is
                            // logged and a fixed tip is shown. Otherwise the server's message is
                            // shown.
                            if (AppPrefs.isLiveReward()) {
                                RewardStatistics.logPayForbid();
                                ToastUtils.showShortToast(AppContextHolder.getInstance().getContext(),AppContextHolder.getInstance().getContext().getString(R.string.reward_can_reward_tips));
                            } else {
                                ToastUtils.showShortToast(AppContextHolder.getInstance().getContext(), httpModel.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Callers pass the gift id in exactly one of the giftId and groupId arguments: sendReward uses
     * giftId and startPay uses groupId.
     */
    private Observable<HttpModel<PayConsultRoomServerModel>> createRewardRequest(Context context, String logTag, String roomId, String roomJid, String teacherId, String money, String giftId, String groupId) {
        return RewardApi.createPayConsultRoom(context, logTag, roomId, roomJid, teacherId, money, giftId, groupId);
    }

    /**
     * sendGift passes the teacher uid as adopt and the gift's coin amount as money.
     */
    public Observable<HttpModel> buildGiftRequest(Context context, String logTag, String roomId, String roomJid, String adopt, String money, String desc) {
        return RewardApi.sendReward(context, logTag, roomId, roomJid, adopt, money, desc);
    }
}
