/*
 * Runs a payment window. It reads PayParams from the intent, loads the available payment channels
 * through PayClient, shows a filtered and ordered subset in a RecyclerView, and starts payment
 * with the chosen channel when the confirm button is tapped. Callbacks registered on PayClient
 * carry the rest of the flow: the channel list arrives in loadPayWays, pay info goes to
 * handlePayFailure, and final results go to onPayResult. That method finishes the window with a
 * PayResultInfo under "result_params". An optional SVIP add-on, held in a LiveApplyState, changes
 * the shown price and button; when it is checked, createOrderThenPay requests a combined order
 * first. Closing, tapping outside or pressing back goes through a confirm dialog before the window
 * finishes as a failed payment.
 */
package com.lanvovo.dashi.pay.internal;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.consultservice.model.FreeChatLimitModel;
import com.lanvovo.dashi.consultservice.model.SVipPriceModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.PayStatistics;
import com.lanvovo.dashi.pay.internal.call.BasePayActivity;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.CancelConsultOrderEnum;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.dialog.SVIPSuperWelfareDialog;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.pay.PayService;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.talvavan.lingjidashi.base.lib.SVipUiHelper;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.DialogUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseAppNotifyView;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;
import com.talvavan.lingjidashi.base.lib.view.dialog.NotificationDialogHelper;
import com.noober.background.view.BLTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

import me.drakeet.multitype.Items;

import listener.ClickListener;
import live.apply.state.LiveApplyState;
import app.live.route.PayHelper;

/**
 * Registered under a router path so other modules can open it by that path. It handles its own
 * close, outside-tap and confirm clicks through onClick.
 */
@Route(path = "/pay/pay_info_window")
public class PayActivity extends BasePayActivity implements View.OnClickListener {

    /**
     * Used as the request tag for PayClient, PayApi and the combined-order request.
     */
    private static final String TAG = "PayActivity";
    private View vipBackground;
    private PayClient payClient;
    /**
     * Row binder for payment channels; it also keeps the highlighted position that selectPayWay
     * sets.
     */
    private PayWayAdapter payWayBinder;
    /**
     * Computes and shows amounts. Its getFinalPrice feeds both the confirm button label and the
     * gold-coin row.
     */
    private PayUiHelper payAmountHelper;
    private PayService payService;

    private RAdapter adapter;
    /**
     * Channels actually shown in the list after setPayWays filters and orders them;
     * selectDefaultPayWay indexes into it.
     */
    private Items payItems = new Items();

    private StatusView statusView;
    private RecyclerView payListView;
    private BLTextView confirmButton;

    /**
     * Order id and wallet payloads in these params are overwritten when a combined or free-chat
     * order is created.
     */
    private PayParams payParams;
    /**
     * Channel that payBySelectedWay charges. While it is null, onPayResult drops results and
     * reportPayStat does nothing.
     */
    private PayWayModel selectedPayWay;
    private AnswerService answerService;
    /**
     * Built only in onBindView's SVIP branch and null otherwise. Its refreshing flag holds the
     * SVIP bean's open value, and its editable flag acts as the add-on's checked state.
     */
    private LiveApplyState svipState;
    private View vipLayout;
    /**
     * Created only for the tzqs coin layout; setPayWays hands it the shown channels.
     */
    private IngotPayHelper tzqsCoinHelper;

    private View touchOutsideView;
    private ImageView closeIcon;
    /**
     * Index of the highlighted row in payItems; it stays 0 (the first row) until selectPayWay
     * changes it.
     */
    private int selectedIndex = 0;
    /**
     * Collects every model passed to setPayWays, including ones that are not shown.
     */
    private List<PayWayModel> payWays = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // initData and onBindView both read the payParams set here and return early when it is
        // null, which matches the finish call below.
        payParams = (PayParams) getIntent().getSerializableExtra("pay_params");
        if (payParams == null) {
            finish();
            return R.layout.pay_list_with_content;
        }
        // Same test as isServerCardPay: type 3 with a non-empty lid picks the room layout, and
        // this check wins over the tzqs coin flag.
        if (payParams.getType() == 3 && hasLid()) {
            return R.layout.pay_list_with_content_room;
        }
        if (payParams.isFromTzqsCoin()) {
            return R.layout.pay_list_with_content_tzqs;
        }

        return R.layout.pay_list_with_content;

    }

    @Override
    public void initData() {
        if (payParams == null) {
            return;
        }
        payClient = new PayClient(this);
        // The three PayClient callbacks registered here carry the whole payment flow.
        payClient.setPayWayCallback(payWayModels -> loadPayWays(payWayModels));

        payClient.setPayInfoCallback(payInfo -> handlePayFailure(payInfo));

        payClient.setPayResultCallback(payResultInfo -> onPayResult(payResultInfo));

        payService = (PayService) RouterUtils.getService("/pays/main");

        answerService = (AnswerService) RouterUtils.getService("/answers/main");
        // initView uses payListView, statusView and svipState, so the views from onBindView must
        // already be bound when this runs.
        initView();
    }

    private void initView() {
        initPayList();
        // svipState is passed at construction, so the helper receives null when onBindView took no
        // SVIP branch.
        payAmountHelper = new PayUiHelper((FragmentActivity) getActivity(), isServerCardPay(), svipState);

        // When the helper's countdown ends, the window closes as a cancelled payment.
        payAmountHelper.setCountdownListener(() -> onPayCancelled());
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        if (payParams == null) {
            return;
        }
        statusView = findViewById(R.id.status);
        // Retry on the status view reloads the channel list through showPayHint.
        statusView.setOnRetryClickListener(retryView -> onRetryClick(retryView));

        payListView = findViewById(R.id.pay_list);
        confirmButton = findViewById(R.id.pay_confirm);
        closeIcon = findViewById(R.id.close_iv);

        vipLayout = findViewById(R.id.vip_layout);
        vipBackground = findViewById(R.id.vip_bg);
        confirmButton.setOnClickListener(this);

        // The close icon and the outside area may be absent from the inflated layout, so both are
        // null-checked before wiring.
        if (closeIcon != null) {
            closeIcon.setOnClickListener(this);
        }
        touchOutsideView = findViewById(R.id.touch_outside);
        if (touchOutsideView != null) {
            touchOutsideView.setOnClickListener(this);
        }

        // In dark mode, when the stored ingot balance is below the needed amount, the confirm
        // button becomes a top-up action; onClick applies the same test.
        if (AppSettings.getInstance().isDarkMode() && isBalanceInsufficient()) {
            confirmButton.setText(getResources().getString(R.string.pay_not_sufficient_funds_and_top_up_to_pay));
        } else if (payParams.isFromTzqsCoin()) {
            confirmButton.setVisibility(View.GONE);
            tzqsCoinHelper = new IngotPayHelper(view);
        } else {

            SVipPriceModel sVipPriceModel = payParams.getVipPriceModel();
            // The SVIP add-on is set up only when the price model carries an SVIP bean and charge
            // mode is off.
            if (sVipPriceModel != null && sVipPriceModel.getsVipBean() != null && !AppSettings.getInstance().isChargeEnabled()) {
                ConstraintLayout clSVipInfo = findViewById(R.id.cl_svip_info);
                svipState = new LiveApplyState();
                svipState.setRefreshing(sVipPriceModel.getsVipBean().isOpen());
                svipState.setTitle(sVipPriceModel.getsVipBean().getAmount());
                // Editable starts as the bean's open flag. When a service bean exists,
                // isOrderBuySVIP replaces it below.
                svipState.setEditable(sVipPriceModel.getsVipBean().isOpen());

                final TeacherServerPriceModel teacherServerPriceModel = payParams.getTeacherServerPriceModel();
                // The subtitle comes from the teacher price model's description when one is
                // present.
                if (teacherServerPriceModel != null && teacherServerPriceModel.getsVipBean().getDescBean() != null) {
                    svipState.setSubtitle(teacherServerPriceModel.getsVipBean().getDescBean().getText());
                }

                // Service-bean fields fill the rest of the card: saved amount, first highlight
                // image, total price, description text, coupon amount and tags.
                if (sVipPriceModel.getsVipServiceBean() != null) {
                    svipState.setHint(sVipPriceModel.getsVipServiceBean().getSaveAmount());
                    SVipPriceModel.SVipServiceBean.DescBean descBean = sVipPriceModel.getsVipServiceBean().getDescBean();
                    if (descBean != null) {
                        if (descBean.getHighlightList() != null && descBean.getHighlightList().size() > 0) {
                            svipState.setImageUrl(descBean.getHighlightList().get(0));
                        }
                        svipState.setButtonText(sVipPriceModel.getsVipServiceBean().getTotalPrice());
                        svipState.setContent(descBean.getText());
                    }
                    svipState.setRemark(sVipPriceModel.getsVipServiceBean().getCouponAmount());
                    svipState.setTagList(sVipPriceModel.getsVipBean().getTags());
                    svipState.setEditable(payParams.isOrderBuySVIP());
                }

                // An already open SVIP (refreshing true) gets the VIP-styled header and no
                // checkbox card. Otherwise the card is shown with its checkbox and a link to the
                // welfare dialog.
                if (svipState.getRefreshing()) {
                    closeIcon.setImageResource(R.drawable.base_topview_close);
                    vipBackground.setBackgroundResource(R.drawable.base_vip_top_bg);
                } else {
                    vipBackground.setBackgroundResource(R.drawable.base_top_bg_16corner_f6f7fc);
                    if (!svipState.getRefreshing()) {
                        vipLayout.setVisibility(View.VISIBLE);
                    }

                    SVipUiHelper sVipUiHelper = new SVipUiHelper(view, svipState);
                    // Checkbox changes go to onSvipCheckChanged, which updates the price, the
                    // button and the rows.
                    sVipUiHelper.setCheckedListener(this::onSvipCheckChanged);

                    clSVipInfo.setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            if (teacherServerPriceModel == null) {
                                return;
                            }
                            StatisticsReporter.onEvent("serve_pay_windows_SVIP_card",
                                    "服务支付浮窗_SVIP卡片点击");
                            // When the welfare dialog calls back, the price and button switch to
                            // the checked style and the card is redrawn. The lambda returns null
                            // to satisfy a Kotlin Unit callback.
                            SVIPSuperWelfareDialog.show((FragmentActivity) getActivity(), teacherServerPriceModel, () -> {
                                updateSvipState(true);
                                sVipUiHelper.refresh();
                                return null;
                            });
                        }
                    });
                }

            }

        }
    }

    /**
     * Offers the consult auto-send dialog on the bottom activity, then finishes with RESULT_OK and
     * a failed PayResultInfo. Callers therefore read the outcome from "result_params", not from
     * the result code.
     */
    private void onPayCancelled() {
        if (answerService != null) {
            final FragmentActivity activity = (FragmentActivity) ActivityProvider.getInstance().getBottomActivity();
            answerService.showAutoSendDialog(activity, activity, CancelConsultOrderEnum.SERVICE_PAGE.getSource(), payParams.getOrderId());
        }
        final Intent data = new Intent();
        data.putExtra("result_params", PayResultInfo.createFail(payParams.getOrderId()));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 创建订单然后支付，SVIP，和服务支付共用一个订单
     */
    private void createOrderThenPay() {
        // Pays the existing order directly when there is no add-on, when SVIP is already open, or
        // when the box is unchecked. Only a checked add-on on a non-open SVIP requests a new order
        // first.
        if (svipState == null || svipState.getRefreshing() || !svipState.getEditable()) {
            startPay();
        } else {
            // Sends teacher, service, order source, vip id and the checked flag; the response
            // supplies the order this window then pays.
            answerService
                    .requestFreeConsultRoom(
                            getActivity(),
                            TAG,
                            payParams.getTeacherUid(),
                            payParams.getServiceId(),
                            OrderSourceEnum.LJDS_SETMEAL_SERVICE.getSource(),
                            null,
                            null,
                            payParams.getVipId(),
                            svipState.getEditable()
                    )
                    .compose(SchedulerUtils.io())
                    .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                    .subscribe(new LoadingObserver<HttpModel<PayConsultRoomServerModel>>(getActivity(), getLifecycleOwner()) {

                        @Override
                        public void onNext(HttpModel<PayConsultRoomServerModel> model) {
                            super.onNext(model);
                            // Only a successful response replaces the order id and both wallet
                            // payloads, so startPay charges the new order. On failure nothing
                            // further happens here beyond the observer's own handling.
                            if (BaseClient.checkSuccess(model)) {
                                payParams.setOrderId(model.getData().getThirdOrderId());
                                payParams.setWxPayData(model.getData().getPayUrl());
                                payParams.setAlipayData(model.getData().getAliPayData());
                                startPay();

                            }

                        }
                    });
        }
    }

    private void queryPayStatus() {
        // Queries the current order id, which may have been replaced by a combined or free-chat
        // order.
        payClient.queryPayInfo("PayActivity", payParams.getOrderId());
    }

    private void onRetryClick(View view) {
        showPayHint();
    }

    private void onCreateOrderError(Throwable throwable) throws Exception {
        // Any error from the free-order check is reported as a failed payment for the current
        // order.
        onPayResult(PayResultInfo.createFail(payParams.getOrderId()));
    }

    private boolean hasLid() {
        // TextUtils.isEmpty treats null as empty, so a null lid counts as no lid.
        return !TextUtils.isEmpty(payParams.getLid());
    }

    private boolean isServerCardPay() {
        // Server-card payments are type 3 with a lid.
        return payParams.getType() == 3 && hasLid();
    }

    private void selectDefaultPayWay() {
        // Before setPayWays fills the list there is nothing to pick, and payBySelectedWay then
        // returns without paying.
        if (payItems.size() == 0) {
            return;
        }
        // Keeps a channel the user already chose; otherwise takes the row at selectedIndex, which
        // is the first row by default.
        if (selectedPayWay == null) {
            // 支付方案为空
            selectedPayWay = (PayWayModel) payItems.get(selectedIndex);
        }
    }

    private void reportPayStat(boolean isAfterPay) {
        if (selectedPayWay == null) {
            return;
        }
        // Type 3 with server-card params reports channel, order, source, teacher, card id and lid.
        // Type 10 reports a chat-unlock success, and other types report nothing.
        if (payParams.getType() == 3 && payParams.getServerCardParams() != null) {
            // 统计支付数据
            String id = payParams.getServerCardParams().getId();
            PayStatistics.trackPayEventWithParams(
                    selectedPayWay.getMark(),
                    payParams.getOrderId(),
                    payParams.getSource(),
                    payParams.getTeacherUid(),
                    id,
                    payParams.getLid());
        } else if (payParams.getType() == 10) {
            PayStatistics.trackChatUnlockPaySuccess(payParams.getTeacherUid());
        }
    }

    private void startPay() {
        // Picks the default channel before either branch, so a later result can be attributed to a
        // channel.
        selectDefaultPayWay();
        // The server confirms free orders through checkOrder, and no payment channel is used.
        if (payParams.isFree()) {
            PayApi.checkOrder(getActivity(), TAG, payParams.getOrderId())
                    .compose(SchedulerUtils.io())
                    .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                    .subscribe(activityResult -> onFreeOrderResult(activityResult),
                            throwable -> onCreateOrderError(throwable));
        } else {
            payNow();
        }
    }

    private void payNow() {
        payBySelectedWay();
    }

    private void checkFreeChatLimit() {
        // Passes the chat count from the amount helper. Success continues in
        // onFreeChatLimitResult; errors are only printed.
        PayApi.useFreeChat(getActivity(), getClass().getName(), payParams.getRoomId(), payAmountHelper.getChatCount())
                .compose(SchedulerUtils.io())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(activityResult -> onFreeChatLimitResult(activityResult), RxUtils.printErrorConsumer());
    }

    private void showPayHint() {
        // The loading view stays until setPayWays shows content or loadPayWays shows the error
        // view.
        statusView.showLoadingView();
        // The go-to-pay toast is skipped for the tzqs coin layout.
        if (!payParams.isFromTzqsCoin()) {
            ToastUtils.showShortToastResIdEnabled(this, R.string.pay_go_to_pay);
        }
        payClient.loadPayWays(TAG);
    }

    private void onFreeOrderResult(HttpModel httpModel) throws Exception {
        // Success builds a success result. Otherwise the server message becomes the failure's
        // error text, which onPayResult shows only for gold_coin.
        onPayResult(BaseClient.checkSuccess(httpModel)
                ? PayResultInfo.createSuccess(payParams.getOrderId())
                : PayResultInfo.createFail(payParams.getOrderId(), httpModel.getMsg()));
    }

    private void onFreeChatLimitResult(HttpModel httpModel) throws Exception {
        // On success the free-chat order replaces the order id and payloads, then goes on through
        // createOrderThenPay, which may still request a combined SVIP order.
        if (HttpResultUtils.handleResponse(httpModel)) {
            final FreeChatLimitModel model = (FreeChatLimitModel) httpModel.getData();
            payParams.setOrderId(model.getThirdOrderId());
            payParams.setWxPayData(model.getPayUrl());
            payParams.setAlipayData(model.getAliPayData());
            createOrderThenPay();
        }
    }

    /**
     * Returns null as Unit because it is used as a Kotlin function reference. Editable is the
     * checked flag that createOrderThenPay and onPayResult read; the list is redrawn because the
     * row binder holds the same state object.
     */
    private Unit onSvipCheckChanged(Boolean aBoolean) {
        if (aBoolean) {
            StatisticsReporter.onEvent("serve_pay_windows_SVIP_check",
                    "服务支付浮窗_SVIP勾选");
        } else {
            StatisticsReporter.onEvent("serve_pay_windows_SVIP_uncheck",
                    "服务支付浮窗_SVIP取消勾选");
        }
        svipState.setEditable(aBoolean);
        updateSvipState(aBoolean);
        adapter.notifyDataSetChanged();
        return null;
    }


    private void payBySelectedWay() {
        if (selectedPayWay == null) {
            return;
        }
        // gold_coin is charged via checkPay on the order id; every other mark goes to
        // payWithParams together with the full params.
        String mark = selectedPayWay.getMark();
        PayStatistics.trackGoPay(getActivity(), mark);
        if ("gold_coin".equals(mark)) {
            payClient.checkPay(TAG, payParams.getOrderId());
        } else {
            payClient.payWithParams(TAG, payParams.getOrderId(), selectedPayWay.getMark(), payParams);
        }
    }

    /**
     * 选中新的支付方式刷新支付方式列表
     */
    public void selectPayWay(int index, PayWayModel newSelected) {
        // A null selection clears the chosen channel but leaves the index and the highlight
        // unchanged.
        selectedPayWay = newSelected;

        if (selectedPayWay == null) {
            return;
        }

        selectedIndex = index;
        payWayBinder.setSelectedPosition(index);
        // The app and H5/WAP variants of the same wallet report the same selection event.
        if ("wechat_app".equals(selectedPayWay.getMark()) || "wechat_h5".equals(selectedPayWay.getMark())) {
            PayStatistics.trackWechatSelected(getActivity());
        } else if ("alipay_app".equals(selectedPayWay.getMark()) || "alipay_wap".equals(selectedPayWay.getMark())) {
            PayStatistics.trackAlipaySelected(getActivity());
        } else if ("gold_coin".equals(selectedPayWay.getMark())) {
            PayStatistics.trackGoldCoinSelected(getActivity());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The close icon and the outside tap both ask for confirmation instead of closing
        // directly.
        if (v == touchOutsideView || v == closeIcon) {
            showCancelDialog();
            return;
        }
        if (v != confirmButton) {
            return;
        }

        // Dark-mode top-up path, using the same test as the label set in onBindView.
        if (AppSettings.getInstance().isDarkMode() && isBalanceInsufficient()) {
            payService.openRecharge();
        } else {
            // Chat unlock (type 10 with free-chat params) needs the agreement box. If it is
            // unchecked, purchase notes are shown and the flow stops; if it is checked, the flow
            // goes through checkFreeChatLimit instead of createOrderThenPay.
            if (payParams.getType() == 10 && payParams.getFreeChatLimitParams() != null) {
                CheckBox cbAgreement = findViewById(R.id.cb_agreement);
                if (!cbAgreement.isChecked()) {
                    DialogUtils.showPurchaseNotes(this, this);
                    return;
                }

                PayStatistics.trackChatUnlockPay(payParams.getTeacherUid());
                checkFreeChatLimit();
                return;
            }

            final IMServerCardModel serverCardParams = payParams.getServerCardParams();
            if (serverCardParams != null) {
                PayStatistics.trackTeacherOrderPay(this, serverCardParams.getId());
            }

            if (payParams.getType() == 11) {
                PayStatistics.trackProfessionPayConfirm();
            }
            createOrderThenPay();
        }

    }

    private void updateSvipState(boolean isCheck) {
        // Price is refreshed before the button because updatePayButton reads getFinalPrice.
        payAmountHelper.refreshVipPrice(isCheck);
        updatePayButton(isCheck);
    }

    /**
     * When checked, the label gets the final price plus "元". For example, getFinalPrice() "68.00"
     * gives the confirm text followed by "68.00元".
     */
    private void updatePayButton(boolean isCheck) {
        if (isCheck) {
            // A checked add-on gets dark text on the VIP background; an already open SVIP
            // overrides that with light text on a different background.
            confirmButton.setTextColor(Color.parseColor("#FF451F05"));
            if (svipState != null && svipState.getRefreshing()) {
                confirmButton.setTextColor(Color.parseColor("#FFFAD8BD"));
                confirmButton.setBackgroundResource(R.drawable.base_common_btn_bg8);
            } else {
                confirmButton.setBackgroundResource(R.drawable.base_vip_bg);
            }
            confirmButton.setText(getString(R.string.pay_confirm_pay) + payAmountHelper.getFinalPrice() + "元");
        } else {
            // Unchecked restores the plain label, white text and the orange background.
            confirmButton.setText(getString(R.string.pay_confirm_pay));
            confirmButton.setTextColor(Color.WHITE);
            confirmButton.setBackgroundResource(R.drawable.base_cornes_orange_22);
        }
    }

    /**
     * 显示取消支付对话框
     */
    private void showCancelDialog() {
        // The popup event is reported only in charge mode, while the link, leave and continue
        // events pick their name by that mode.
        if (AppSettings.getInstance().isChargeEnabled()) {
            StatisticsReporter.onEvent("dashi_cancel_pay_windows_popup",
                    "大师_取消支付弹窗_弹出");

        }
        ConfirmDialog2 dialog = new ConfirmDialog2(this, this);
        dialog.setTitle(getString(R.string.pay_confirm_cancel_pay));
        dialog.setLeftText(getString(R.string.pay_confirm_leave));
        dialog.setRightText(getString(R.string.pay_continue_pay));
        // Not cancelable, so only the dialog's buttons close it.
        dialog.setCancelable2(false);
        SpannableString text = new SpannableString(getString(R.string.pay_confirm_pay_tips));
        // The link spans from length-5 up to length-1 exclusive. For a 20-character tip it covers
        // characters 15 to 18 and leaves the last character unlinked; tapping it opens the service
        // center.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (AppSettings.getInstance().isChargeEnabled()) {
                    StatisticsReporter.onEvent("dashi_cancel_pay_windows_service",
                            "大师_取消支付弹窗_联系客服");
                } else {
                    StatisticsReporter.onEvent("cancel_pay_windows_service",
                            "取消支付弹窗_联系客服");
                }
                ((HomeService) RouterUtils.getService("/homes/main")).openServiceCenter(getActivity(), null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the base blue colour and underlined.
                ds.setColor(getResources().getColor(R.color.base_color_3686FF));
                ds.setUnderlineText(true);
            }
        }, text.length() - 5, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setContentLinkable(text);

        // The result reaches onCancelDialogAction, where cancelled means leave and confirmed means
        // continue.
        dialog.showForResult()
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(result -> onCancelDialogAction(dialog, result));
    }

    /**
     * Compares the stored ingot balance with the order's ingot amount as doubles. "30" against
     * "50" gives true, equal values give false, and a value that fails to parse as a number leaves
     * the result false.
     */
    private boolean isBalanceInsufficient() {
        boolean insufficient = false;
        final String balance = UserStore.getIngot();
        final String need = payParams.getIngot();
        try {
            double my = Double.parseDouble(balance);
            double will = Double.parseDouble(need);
            insufficient = my < will;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return insufficient;
    }

    private void showPreSalesNotify() {
        // Only type 3 orders from the teacher home service source that have pre-sales show the
        // not-paid notice with the pre-sales image.
        if ("teacher_home_service".equals(payParams.getSource())
                && payParams.getType() == 3
                && payParams.isHasPreSales()) {
            String imgUrl = payParams.getPreSalesImage();
            BaseAppNotifyView.show(getActivity(), getString(R.string.consultservice_server_not_pay), imgUrl, new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Tapping the notice opens the teacher's room with the pay-fail source,
                    // passing the server card id when there is one.
                    AnswerService service = (AnswerService) RouterUtils.getService("/answers/main");
                    if (service != null) {
                        PayStatistics.trackPaymentFailedConsult(getActivity(), payParams.getTeacherUid());
                        final IMServerCardModel serverCardParams = payParams.getServerCardParams();
                        service.navigateToRoomWithTeacher(getLifecycleOwner(),
                                CancelConsultOrderEnum.PAY_FAIL.getSource(),
                                payParams.getTeacherUid(),
                                serverCardParams != null ? serverCardParams.getId() : null);
                    }
                }
            });
        }
    }

    private void onPayResult(PayResultInfo payResult) {
        // Results that arrive before any channel is chosen are dropped.
        if (selectedPayWay == null) {
            return;
        }

        // Result 1 is success. Failure toasts show the server message only for gold_coin; other
        // channels use the generic text.
        if (payResult != null && payResult.getResult() == 1) {
            if (svipState != null && svipState.getEditable()) {
                StatisticsReporter.onEvent("serve_pay_windows_SVIP_success",
                        "服务支付浮窗_SVIP勾选_支付成功");
            }
            reportPayStat(true);
            onPaySuccess(payResult);
        } else if ("gold_coin".equals(selectedPayWay.getMark())) {
            if (payResult == null || TextUtils.isEmpty(payResult.getErrorMsg())) {
                ToastUtils.showShortToastResId(getActivity(), R.string.base_pay_fail);
            } else {
                ToastUtils.showShortToast(getActivity(), payResult.getErrorMsg());
            }
        } else {
            ToastUtils.showShortToastResId(getActivity(), R.string.base_pay_fail);
        }
    }

    private void onCancelDialogAction(ConfirmDialog2 dialog, ConfirmDialog2.Result result) throws Exception {
        // Leave reports an event and closes as cancelled; continue only dismisses the dialog.
        if (result.isCancelled()) {
            if (AppSettings.getInstance().isChargeEnabled()) {
                StatisticsReporter.onEvent("dashi_cancel_pay_windows_leave",
                        "大师_取消支付弹窗_确认离开");
            } else {
                StatisticsReporter.onEvent("cancel_pay_windows_leave",
                        "取消支付弹窗_确认离开");
            }
            onPayCancelled();
        } else if (result.isConfirmed()) {
            if (AppSettings.getInstance().isChargeEnabled()) {
                StatisticsReporter.onEvent("dashi_cancel_pay_windows_continue",
                        "大师_取消支付弹窗_继续支付");
            } else {
                StatisticsReporter.onEvent("cancel_pay_windows_continue",
                        "取消支付弹窗_继续支付");
            }
            dialog.dismiss();
        }
    }

    private void onPaySuccess(PayResultInfo payResult) {
        if (selectedPayWay != null) {
            final IMServerCardModel serverCardParams = payParams.getServerCardParams();
            // The card id is null when this is not a server-card payment.
            PayStatistics.trackTeacherOrderPaySuccess(getApplicationContext(), serverCardParams != null ? serverCardParams.getId() : null);

            PayStatistics.trackPaySuccess(getActivity(), selectedPayWay.getMark());
            if ("gold_coin".equals(selectedPayWay.getMark())) {
                // A gold_coin payment also broadcasts an ingot update action.
                BroadcastUtils.sendBroadcastAction("action_update_ingot");
            }
        }

        // Type 3 sets the recharge-minute flag and shows the notification dialog for the previous
        // activity.
        if (payParams.getType() == 3) {
            AppPrefs.setRechargeMinuteFlag(true);
            NotificationDialogHelper.showForPreviousActivity();
        }
        // The pay-success broadcast goes out for every successful result, then the caller receives
        // the PayResultInfo under "result_params".
        BroadcastUtils.sendBroadcastAction("action_pay_success");
        Intent result = new Intent();
        result.putExtra("result_params", payResult);
        setResult(RESULT_OK, result);
        finish();
    }

    private void initPayList() {
        adapter = new RAdapter();
        // svipState is passed at construction, so the binder shares the state object that
        // onSvipCheckChanged edits. getGoldCoin reads payAmountHelper, which initView creates
        // right after this method returns.
        payWayBinder = new PayWayAdapter(getActivity(), new PayWayAdapter.PayWayListener() {
            @Override
            public void onRechargeClick() {
                if (payService != null) {
                    // With a lid, the recharge tap marks consult unavailable for that lid instead
                    // of opening the recharge screen.
                    if (hasLid()) {
                        payService.setConsultAvailable(false, payParams.getLid());
                    } else {
                        payService.openRecharge();
                    }
                }
            }

            @Override
            public String getGoldCoin() {
                return payAmountHelper.getFinalPrice();
            }

            @Override
            public void onItemClick(int index, PayWayModel newSelected) {
                selectPayWay(index, newSelected);
            }
        }, svipState);
        adapter.register(PayWayModel.class, payWayBinder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        payListView.setLayoutManager(layoutManager);
        adapter.setItems(payItems);
        payListView.setAdapter(adapter);
        // Starts loading channels as soon as the list is wired.
        showPayHint();
    }

    public void clickPayButton() {
        // Runs the same onClick path as a user tap on the confirm button.
        confirmButton.performClick();
    }

    private void loadPayWays(List<PayWayModel> payWayList) {
        // Dark mode ignores the server list and offers one locally built gold_coin channel.
        if (AppSettings.getInstance().isDarkMode()) {
            List<PayWayModel> payWayModels = new ArrayList<>();
            PayWayModel payWayModel = new PayWayModel();
            payWayModel.setId("256");
            payWayModel.setType("app");
            payWayModel.setMark("gold_coin");
            payWayModel.setName(getString(R.string.pay_ingot_coin));
            payWayModel.setDescription(getString(R.string.pay_ingot_coin));
            payWayModel.setIsRecommend("no");
            payWayModel.setIconUrl("");
            payWayModels.add(payWayModel);
            setPayWays(payWayModels);
        } else if (payWayList == null || payWayList.isEmpty()) {
            statusView.showErrorView();
        } else {
            // Drops nulls and unsupported marks, then hands the kept list to setPayWays. A stream
            // error is swallowed, so the loading view stays in place.
            Observable.fromIterable(payWayList)
                    .filter(payWayModel -> {
                        if (payWayModel == null) {
                            return false;
                        }
                        // SVIP confirm types 4, 5 and 6 never offer gold_coin.
                        boolean isSVipConfirmPay = payParams.getType() == 4 ||
                                payParams.getType() == 5 ||
                                payParams.getType() == 6;
                        if (isSVipConfirmPay && "gold_coin".equals(payWayModel.getMark())) {
                            return false;
                        }
                        // Guest mode also allows wechat_app. In both modes every other mark, such
                        // as alipay_wap, is dropped.
                        if (AppSettings.getInstance().isGuestMode()) {
                            return "alipay_app".equals(payWayModel.getMark()) || "wechat_h5".equals(payWayModel.getMark()) || "wechat_app".equals(payWayModel.getMark()) || "gold_coin".equals(payWayModel.getMark());
                        } else {
                            return "alipay_app".equals(payWayModel.getMark()) || "wechat_h5".equals(payWayModel.getMark()) || "gold_coin".equals(payWayModel.getMark());
                        }

                    })
                    .toList()
                    .as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(payWayModels -> setPayWays(payWayModels), throwable -> {
                    });

        }
    }



    /**
     * Shows at most one alipay channel (app preferred over WAP), then at most one wechat channel
     * (app over H5), then gold_coin, in that order; if a mark repeats, the last index wins. For
     * [gold_coin, wechat_h5, alipay_app] with the app installed, the indices are 0, 1 and 2, and
     * the shown list becomes alipay_app, wechat_h5, gold_coin.
     */
    private  void setPayWays(List<PayWayModel> payWayModels){
        List<PayWayModel> currentPayWays = new ArrayList<>();
        int wechatIndex = -1;
        int wechatWapIndex = -1;
        int alipayIndex = -1;
        int alipayWapIndex = -1;
        int goldCoinIndex = -1;
        // Dark mode looks only for gold_coin.
        if (AppSettings.getInstance().isDarkMode()) {
            int size = payWayModels.size();
            for (int i = 0; i < size; i++) {
                PayWayModel payWay = payWayModels.get(i);
                if ("gold_coin".equals(payWay.getMark())) {
                    goldCoinIndex = i;
                }
            }
        } else {
            boolean hasWxSdk = false;
            // Class.forName either returns the class or throws, so hasWxSdk is true exactly when
            // IWXAPI can be loaded.
            try {
                Class iwxClass = Class.forName("com.tencent.mm.sdk.openapi.IWXAPI");

                hasWxSdk = iwxClass != null;
            } catch (Exception ignore) {
            }
            boolean isWechatInstalled = PayHelper.isWeChatInstalled(getActivity());
            // Removes wechat_app when the SDK class or the app is absent, and wechat_h5 when the
            // app is absent. Removal goes through the iterator, so the loop does not hit a
            // concurrent modification error.
            for (ListIterator<PayWayModel> iter = payWayModels.listIterator(); iter.hasNext(); ) {
                PayWayModel payWay = iter.next();
                if ("wechat_app".equals(payWay.getMark())) {
                    if (!hasWxSdk || !isWechatInstalled) {
                        iter.remove();
                    }
                }

                if ("wechat_h5".equals(payWay.getMark()) && !isWechatInstalled) {
                    // 手机没有微信
                    iter.remove();
                }
            }
            int size = payWayModels.size();
            // The index scan runs after the removals, so indices refer to the trimmed list.
            for (int i = 0; i < size; i++) {
                PayWayModel payWay = payWayModels.get(i);
                if ("wechat_app".equals(payWay.getMark())) {
                    wechatIndex = i;
                } else if ("wechat_h5".equals(payWay.getMark())) {
                    wechatWapIndex = i;
                } else if ("alipay_app".equals(payWay.getMark())) {
                    alipayIndex = i;
                } else if ("alipay_wap".equals(payWay.getMark())) {
                    alipayWapIndex = i;
                } else if ("gold_coin".equals(payWay.getMark())) {
                    goldCoinIndex = i;
                }

            }
            if (alipayIndex >= 0) {
                currentPayWays.add(payWayModels.get(alipayIndex));
            } else if (alipayWapIndex >= 0) {
                currentPayWays.add(payWayModels.get(alipayWapIndex));
            }
            if (wechatIndex >= 0) {
                currentPayWays.add(payWayModels.get(wechatIndex));
            } else if (wechatWapIndex >= 0) {
                currentPayWays.add(payWayModels.get(wechatWapIndex));
            }
        }
        if (goldCoinIndex >= 0) {
            currentPayWays.add(payWayModels.get(goldCoinIndex));
        }
        // payItems is cleared and refilled in place because the adapter holds this same list from
        // setItems.
        payItems.clear();
        payWays.addAll(payWayModels);
        payItems.addAll(currentPayWays);
        adapter.notifyDataSetChanged();
        // Amounts are bound only once channels arrive, and then the loading view is replaced by
        // content.
        payAmountHelper.bindPayParams(payParams);
        statusView.showContent();

        if (payParams.isFromTzqsCoin() && tzqsCoinHelper != null) {
            tzqsCoinHelper.bind(currentPayWays, payParams, this);
        }

        // Reapplies the SVIP price and button for the current checked flag; an open SVIP always
        // gets the checked-style button.
        if (svipState != null) {
            updateSvipState(svipState.getEditable());
            if (svipState.getRefreshing()) {
                updatePayButton(true);
            }
        }

    }



    /**
     * Result 3 shows the pre-sales notice; any other non-null result starts a status query for the
     * current order.
     */
    private void handlePayFailure(PayResultInfo payInfo) {
        if (payInfo == null) {
            return;
        }
        if (payInfo.getResult() == 3) {
            showPreSalesNotify();
        }

        if (payInfo.getResult() != 3) {
            queryPayStatus();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // 从微信 H5 或支付宝 WAP 支付返回后查询支付状态
        if (selectedPayWay != null && ("wechat_h5".equals(selectedPayWay.getMark()) || "alipay_wap".equals(selectedPayWay.getMark()))) {
            queryPayStatus();
        }

        // Rebinds the rows on every resume once the list has items.
        if (adapter != null && payItems.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Public entry that closes the window as a cancelled payment without the confirm dialog.
     */
    public void onCancel() {
        onPayCancelled();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the cancel dialog; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
