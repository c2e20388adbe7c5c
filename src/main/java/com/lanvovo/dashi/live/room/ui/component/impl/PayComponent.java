/*
 * Runs the purchase flow for a paid service card in a live room. startPay caches the card and
 * order source, then either reuses the order data already on the card or requests it from the
 * answer service, stores it on the card and opens the payment screen. The payment result returns
 * through onActivityResult and reaches handlePayResult, which matches it against the cached card's
 * third-party order id. On success the card's order info is cleared and the room's IM controller
 * and view receive the new order status. On failure the card is refreshed only for the
 * LJDS_ZBGWDXD source. Host uid, room id and live id are read lazily from room info and cached
 * once non-empty.
 */
package com.lanvovo.dashi.live.room.ui.component.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.live.LiveToast;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.controller.api.ImRoomController;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentDispatcher;
import com.lanvovo.dashi.live.room.controller.api.ServerCardController;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PayComponent extends BaseRoomComponent implements ServerCardController {

    private static final String className = PayComponent.class.getName();

    /**
     * Card from the latest startPay call, shared with the result handlers. A second startPay
     * before a result arrives replaces the card that results are matched against.
     */
    private IMServerCardModel serverCardModel;

    /**
     * Source of the latest startPay; onPayFailed acts only when it is LJDS_ZBGWDXD.
     */
    private OrderSourceEnum orderSource;

    /**
     * Resolved in onLifecycleCreate. While it is null, isServiceReady filters out every startPay,
     * so nothing happens.
     */
    private AnswerService answerService;

    /**
     * hostUid, roomId and liveId are filled by their getters the first time room info supplies a
     * non-empty value, and are then kept.
     */
    private String hostUid;

    private String roomId;

    private String liveId;

    public PayComponent() {

    }


    @Override
    protected void onLifecycleCreate() {
        super.onLifecycleCreate();
        answerService = (AnswerService) ARouter.getInstance().build("/answers/main").navigation();
    }

    @Override
    protected void initView(@NonNull View rootView) {
    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public String getLiveId() {
        IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
        // The cache is refilled only while it is empty, so a live id read once is kept even if
        // room info changes later. Without room info, the cached value, possibly null, is
        // returned.
        if (TextUtils.isEmpty(liveId) && imRoomInfoModel != null) {
            liveId = imRoomInfoModel.getLiveId();
        }
        return liveId;
    }

    @Nullable
    @Override
    public String getRoomId() {
        IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
        if (TextUtils.isEmpty(roomId) && imRoomInfoModel != null) {
            roomId = imRoomInfoModel.getId();
        }
        return roomId;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class gets the first chance to consume the result. Otherwise the result goes to
        // PayParams.handleResult with handlePayResult as the callback, and true is returned
        // whether or not it was a payment result.
        if (super.onActivityResult(requestCode, resultCode, data)) {
            return true;
        }
        PayParams.handleResult(requestCode, resultCode, data, this::handlePayResult);

        return true;
    }

    /**
     * 支付结果回调
     *
     * @param payResultInfo 支付信息
     */
    private void handlePayResult(PayResultInfo payResultInfo) {
        if (payResultInfo == null) {
            return;
        }
        // The result is used only if a card with order info is cached and the result's order id
        // equals that card's third-party order id; results for other orders are dropped.
        if (serverCardModel != null && serverCardModel.getOrderInfo() != null) {
            String thirdOrderId = ((PayConsultRoomServerModel) serverCardModel.getOrderInfo().getData()).getThirdOrderId();
            if (payResultInfo.getOrderId().equals(thirdOrderId)) {
                int result = payResultInfo.getResult();
                // A result code of 1 counts as success; any other value, for example 0, goes to
                // onPayFailed.
                if (result == 1) {
                    onPaySuccess();
                } else {
                    onPayFailed();
                }
            }
        }
    }

    /**
     * 支付成功
     */
    private void onPaySuccess() {
        if (serverCardModel != null) {
            // The order id is read before the order info is cleared. With no order info left, the
            // next startPay on this card requests a new order instead of reusing this one.
            String orderId = ((PayConsultRoomServerModel) serverCardModel.getOrderInfo().getData()).getThirdOrderId();
            serverCardModel.setOrderInfo(null);
            ToastUtils2.showToast(getContext(), R.string.base_pay_success);
            updateOrderStatus(orderId, serverCardModel);
        }
    }

    private void onPayFailed() {
        // For other sources nothing is refreshed, and the card keeps its order info, so a retry
        // through startPay reuses it.
        if (orderSource != null && orderSource == OrderSourceEnum.LJDS_ZBGWDXD) {
            // 支付未成功，刷新服务卡片
            RoomComponentDispatcher roomContext = getRoomContext();
            if (roomContext != null) {
                ImRoomController imRoomController = roomContext.getImRoomController();
                if (imRoomController != null) {
                    imRoomController.updateServerCard(serverCardModel);
                }
            }
        }
    }

    private void updateOrderStatus(String orderId, IMServerCardModel v) {
        // The loading indicator is hidden first. The card is pushed only when both the IM
        // controller and the IM view exist; if either is missing, neither is updated.
        LiveToast.hideLoading(getContext());
        RoomComponentDispatcher roomContext = getRoomContext();
        if (roomContext != null) {
            ImRoomController imRoomController = roomContext.getImRoomController();
            ImView imView = getRoomContext().getImView();
            if (imRoomController != null && imView != null) {
                imRoomController.updateServerCardInfo(v);
                imView.showOrderStatus(orderId, v);
            }
        }
    }

    @Override
    public void startPay(@NonNull IMServerCardModel serverCard, @NonNull OrderSourceEnum orderSource) {
        serverCardModel = serverCard;
        this.orderSource = orderSource;
        // Emits the card id once. The filter drops it while the service is unresolved. The flatMap
        // reuses order info already on the card, or requests a new order with the host uid, card
        // id, source code, the "live_room_service" tag and the room id. The work runs on the IO
        // scheduler and is bound to the lifecycle owner.
        Observable.just(serverCard.getId())
                .filter(id -> isServiceReady(id))
                .flatMap((Function<String, ObservableSource<HttpModel<PayConsultRoomServerModel>>>) id -> {
                    if (serverCard.getOrderInfo() != null) {
                        return Observable.just(serverCard.getOrderInfo());
                    }

                    return answerService.getPayConsultRoom(getActivity(), className, getHostUid(), id, orderSource.getSource(),
                            "live_room_service", getRoomId());
                })
                .subscribeOn(RxSchedulers.ioScheduler())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(payConsultService -> {
                    // A failed response stops here without a message, and the card keeps whatever
                    // order info it had before.
                    if (!BaseClient.checkSuccess(payConsultService)) {
                        return;
                    }
                    PayConsultRoomServerModel payConsult = payConsultService.getData();
                    String orderId = payConsult.getThirdOrderId();
                    // Stored on the card so handlePayResult can match the returned order id and a
                    // later startPay can skip the request.
                    serverCard.setOrderInfo(payConsultService);

                    // The response supplies the free flag and the payment payloads for both
                    // channels; the card, the source tag, the host uid and the room id are
                    // attached to the params.
                    PayParams payParams = PayParams.genPayParams(orderId, 3)
                            .setServerCardParams(serverCard)
                            .setSource("live_room_service")
                            .setTeacherUid(getHostUid())
                            .setFree(payConsult.isFree())
                            .setWxPayData(payConsult.getPayUrl())
                            .setAlipayData(payConsult.getAliPayData())
                            .setLid(getRoomId());
                    // The payment screen is started from the host activity, and its result comes
                    // back through onActivityResult.
                    PayParams.startPay(getActivity(), payParams);
                });
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    private boolean isServiceReady(@SuppressWarnings("UnusedParameters") String orderId) throws Exception {
        // Readiness depends only on the service having been resolved; the id is not checked.
        return answerService != null;
    }


    @Nullable
    @Override
    public String getHostUid() {
        IMRoomInfoModel imRoomInfoModel = getImRoomInfo();
        // The host uid needs both the room info and its host info to be present.
        if (TextUtils.isEmpty(hostUid) && imRoomInfoModel != null && imRoomInfoModel.getHostInfo() != null) {
            hostUid = imRoomInfoModel.getHostInfo().getUid();
        }
        return hostUid;
    }
}
