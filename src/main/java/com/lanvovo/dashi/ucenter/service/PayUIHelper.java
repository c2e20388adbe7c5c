/*
 * Drives the purchase panel for a teacher's paid service card. bindData fills in the price, the
 * discount and the struck-through price text, then wires the ask button; a click on that button
 * runs startPay, which requests a consult-room order and hands the reply to PayParams.startPay.
 * The card being paid is kept in serverCard, and its order info is set from the server reply.
 * onActivityResult acts only while that order info exists and the returned order id matches it; it
 * then reports success (clearing the order info) or shows the not-paid notice. initViews must run
 * before bindData, because bindData writes to the views it looks up.
 */
package com.lanvovo.dashi.ucenter.service;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.pay.PaySuccessDialog;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.CancelConsultOrderEnum;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.OrderTypeEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.WaitLoadingController;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseAppNotifyView;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import app.functional.ThrowingFunction;

import oms.mmc.util.AppUtil;
import listener.ClickListener;

import listener.DebouncedClickListener;

public class PayUIHelper {

    /**
     * Passed as the tag argument of requestPayConsultRoom.
     */
    private static final String TAG = "PayUIHelper";

    private FragmentActivity activity;
    private TextView discountText;
    private TextView payMoneyTip;
    private TextView payInfoTip;
    private TextView askNowButton;
    private TextView disableTip;
    private User teacher;
    /**
     * Card of the latest pay attempt, set by startPay. onActivityResult and showNotPayDialog do
     * nothing while it is null.
     */
    private IMServerCardModel serverCard;
    private AnswerService answerService;
    /**
     * Pre-sales flag and image come only from setPreSalesInfo and are read when PayParams are
     * built and when the not-paid notice is chosen.
     */
    private String preSalesImage;
    private boolean hasPreSales;
    /**
     * Order source given to bindData; startPay uses the LJDS_LSZYFW source when this is null.
     */
    private String source;

    public PayUIHelper(FragmentActivity activity) {
        this.activity = activity;
        // Null when no service answers this route; startPay then returns at once, and the other
        // methods skip their service calls.
        this.answerService = (AnswerService) RouterUtils.getService("/answers/main");
    }

    /**
     * These three helpers let the WaitLoadingController serve as the Rx hooks in startPay. Their
     * Disposable and Throwable parameters are not used and exist only to match the callback
     * shapes.
     */
    private static void showLoadingDialog(WaitLoadingController controller, Disposable disposable) throws Exception {
        controller.show();
    }

    private static void dismissLoadingDialog(WaitLoadingController controller) throws Exception {
        controller.dismiss();
    }

    private static void dismissLoadingOnError(WaitLoadingController controller, Throwable throwable) throws Exception {
        controller.dismiss();
    }

    /**
     * Requests an order for the card and, on the main thread, turns a successful reply into
     * PayParams and starts payment. teacher must already be set by bindData, since both the
     * request and the params read its id.
     */
    private void startPay(IMServerCardModel card, TeacherServerPriceModel priceModel) {
        if (answerService == null) {
            return;
        }
        // Stored before the request so that onActivityResult can later match the payment result to
        // this card.
        this.serverCard = card;
        final WaitLoadingController controller = new WaitLoadingController(activity, activity);
        final String cardId = card.getId();
        // Starting from the card id keeps the request inside flatMap, so it runs only on subscribe
        // and on the threads given by ioToMain. The wait dialog opens on subscribe and is
        // dismissed on terminate or error. The chain is bound to the activity's lifecycle.
        Observable.just(cardId)
                .flatMap(new ThrowingFunction<String, ObservableSource<HttpModel<PayConsultRoomServerModel>>>() {
                    @Override
                    public ObservableSource<HttpModel<PayConsultRoomServerModel>> apply(String id) throws Exception {
                        // Without a VIP model an empty vip id is sent.
                        String vipId = "";
                        if (card.getVipModel() != null) {
                            vipId = card.getVipModel().getHighServiceVipId();
                        }
                        // The local copy takes the default source without overwriting the field
                        // for later calls.
                        String source = PayUIHelper.this.source;
                        if (source == null) {
                            source = OrderSourceEnum.LJDS_LSZYFW.getSource();
                        }

                        return answerService.requestPayConsultRoom(
                                activity,
                                TAG,
                                teacher.getId(),
                                cardId,
                                source,
                                "teacher_home_service",
                                null,
                                vipId);
                    }
                }).compose(SchedulerUtils.ioToMain())
                .doOnSubscribe(disposable -> showLoadingDialog(controller, disposable))
                .doOnTerminate(() -> dismissLoadingDialog(controller))
                .doOnError(throwable -> dismissLoadingOnError(controller, throwable))
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(new Consumer<HttpModel<PayConsultRoomServerModel>>() {
                    @Override
                    public void accept(HttpModel<PayConsultRoomServerModel> response) throws Exception {
                        // On a failed reply a pay-fail toast is shown, and the card keeps whatever
                        // order info it had before.
                        if (!BaseClient.checkSuccess(response)) {
                            ToastUtils.showShortToastResId(activity, R.string.base_pay_fail);
                            return;
                        }
                        PayConsultRoomServerModel data = response.getData();
                        String thirdOrderId = data.getThirdOrderId();
                        // onActivityResult checks this stored reply and reads the third-party
                        // order id from it.
                        card.setOrderInfo(response);
                        card.setFinalPrice(priceModel.getFinalPrice());
                        // The params carry the third-party order id, the card, the free flag, the
                        // source tag, the teacher id, the pre-sales flag and image, and the two
                        // payment payloads from the reply.
                        PayParams params = PayParams.genPayParams(thirdOrderId, 3)
                                .setServerCardParams(card)
                                .setFree(data.isFree())
                                .setSource("teacher_home_service")
                                .setTeacherUid(teacher.getId())
                                .setHasPreSales(hasPreSales)
                                .setWxPayData(data.getPayUrl())
                                .setAlipayData(data.getAliPayData())
                                .setPreSalesImage(preSalesImage);
                        PayParams.startPay(activity, params);
                    }
                }, throwable -> ToastUtils.showShortToastResId(activity, R.string.base_pay_fail));
    }

    /**
     * Clearing the order info makes onActivityResult ignore further results until the next
     * startPay stores a new order. The answer service is then switched to the consult order type.
     */
    private void onPaySuccess() {
        UcenterEventTracker.trackAdvancedServicePaySuccess(activity);
        serverCard.setOrderInfo(null);
        ToastUtils.showShortToastResId(activity, R.string.base_pay_success);
        if (answerService != null) {
            answerService.selectOrderType(OrderTypeEnum.CONSULT);
        }
    }

    public void initViews(View view) {
        disableTip = view.findViewById(R.id.disable);
        discountText = view.findViewById(R.id.need_pay_discount);
        payMoneyTip = view.findViewById(R.id.need_pay_money_tip);
        payInfoTip = view.findViewById(R.id.need_pay_info_tip);
        askNowButton = view.findViewById(R.id.ask_question_now);
    }

    /**
     * The host must forward its result here. A result for another order id is ignored. A matching
     * result of 1 counts as success; any other value, e.g. 0, shows the not-paid notice for that
     * order.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (serverCard != null && serverCard.getOrderInfo() != null) {
            PayParams.handleResult(requestCode, resultCode, data, new PayParams.PayResultCallback() {
                @Override
                public void onResult(PayResultInfo result) {
                    PayConsultRoomServerModel data = (PayConsultRoomServerModel) serverCard.getOrderInfo().getData();
                    String orderId = data.getThirdOrderId();
                    if (result != null && result.getOrderId().equals(orderId)) {
                        if (result.getResult() == 1) {
                            onPaySuccess();
                        } else {
                            showNotPayDialog(orderId);
                        }
                    }
                }
            });
        }
    }

    public void bindData(User teacher, IMServerCardModel card, TeacherServerPriceModel priceModel, String source) {
        this.teacher = teacher;
        this.source = source;

        // The tip string with a "{gold}" marker appended is passed, together with the final price,
        // to setPriceText, which fills payMoneyTip.
        ServerCardHelper.setPriceText(false,
                activity.getString(R.string.answer_ask_fast_test_ask_need_pay_money_tip) + "{gold}",
                priceModel.getFinalPrice(), payMoneyTip);

        // The discount label shows only when the discount is strictly between 0 and 10. For
        // example, 8.5 is shown, while 0 and 10 hide the label.
        if (priceModel.getDiscount() > 0 && priceModel.getDiscount() < 10) {
            discountText.setText(activity.getString(R.string.answer_ask_fast_test_ask_need_discount,
                    TimeUtils.formatFloat(priceModel.getDiscount())));
            discountText.setVisibility(View.VISIBLE);
        } else {
            discountText.setVisibility(View.GONE);
        }

        String payInfo;
        // A positive coupon amount selects the template that also lists the coupon; otherwise only
        // the card's list price is shown.
        if (priceModel.getCouponAmount() > 0) {
            payInfo = activity.getString(
                    R.string.answer_ask_fast_test_ask_need_pay_info_tip,
                    ServerCardHelper.formatPrice(card.getPrice()),
                    ServerCardHelper.formatPrice(TimeUtils.formatFloat(priceModel.getCouponAmount())));
        } else {
            payInfo = activity.getString(
                    R.string.answer_ask_fast_test_ask_need_pay_info_tip2,
                    ServerCardHelper.formatPrice(card.getPrice()));
        }
        payInfoTip.setText(payInfo);
        // ORs in the strike-through flag so the paint's other flags are kept; the whole info tip
        // is drawn struck through.
        payInfoTip.getPaint().setFlags(payInfoTip.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (this.teacher.isTeacherEnable()) {
            disableTip.setVisibility(View.GONE);
            askNowButton.setBackgroundResource(R.drawable.base_common_btn_bg6);
            askNowButton.setText(R.string.answer_ask_fast_test_ask_question_now);
            // The debounced listener captures this card and priceModel, so each bind replaces the
            // previous listener.
            askNowButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Teacher accounts get a toast instead of starting a payment.
                    if (UserStore.isTeacher()) {
                        ToastUtils.showShortToastResId(activity, R.string.base_teacher_no_order);
                        return;
                    }
                    UcenterEventTracker.trackServiceAskQuestionNow(
                            activity, PayUIHelper.this.teacher.getId(), card.getId());
                    startPay(card, priceModel);
                }
            });
        } else {
            disableTip.setVisibility(View.VISIBLE);
            // Status 2 selects the pause text; every other disabled status uses the general text.
            if (teacher.getStatus() == 2) {
                disableTip.setText(R.string.base_teacher_disable_pause);
            } else {
                disableTip.setText(R.string.base_teacher_disable);
            }
            askNowButton.setBackgroundColor(Color.parseColor("#777777"));
            askNowButton.setText(R.string.answer_ask_fast_test_ask_question_error);
            // Removing the listener makes the grey button inert.
            askNowButton.setOnClickListener(null);
        }
    }

    /**
     * Takes effect only for calls made after it, since the values are read when paying and when
     * showing the notice.
     */
    public void setPreSalesInfo(boolean hasPreSales, String preSalesImage) {
        this.hasPreSales = hasPreSales;
        this.preSalesImage = preSalesImage;

    }

    /**
     * Returns early when the activity is unusable or when teacher or card is not yet set. When the
     * teacher is not a free-chat teacher, the notice appears only if pre-sales is on, and it uses
     * the pre-sales image. Otherwise the notice uses the teacher avatar, and the auto-send dialog
     * is shown as well.
     */
    public void showNotPayDialog(String orderId) {
        if (AppUtil.isContextUnusable(activity)) {
            return;
        }

        if (null == teacher || null == serverCard) {
            return;
        }

        try {
            boolean free = !teacher.isFreeChat();
            String url;
            if (free) {
                if (!hasPreSales) {
                    return;
                }
                url = preSalesImage;
            } else {
                url = teacher.getAvatar();
                if (answerService != null) {
                    answerService.showAutoSendDialog(
                            activity, activity,
                            CancelConsultOrderEnum.SERVICE_PAGE.getSource(),
                            orderId
                    );
                }
            }

            BaseAppNotifyView.showNotify(activity,
                    activity.getString(R.string.consultservice_server_not_pay),
                    url, new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            if (answerService != null) {
                                // The same free flag picks the target: the room with this teacher
                                // for the current card, or else the teacher's service detail page.
                                if (free) {
                                    UcenterEventTracker.trackClosePaymentPopoverConsult(
                                            activity, teacher.getId());
                                    answerService.navigateToRoomWithTeacher(activity,
                                            CancelConsultOrderEnum.PAY_DIALOG_CLOSE.getSource(),
                                            teacher.getId(), serverCard.getId());
                                } else {
                                    answerService.navigateToServiceDetail(activity, teacher.getId(), null);
                                }
                            }
                        }
                    });

            // The failure result dialog is shown after the notice in both branches.
            new PaySuccessDialog(activity).showResult(false);
        } catch (Exception e) {
        }
    }
}
