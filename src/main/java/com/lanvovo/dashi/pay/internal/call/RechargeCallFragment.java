/*
 * Recharge sheet for calls: the user picks a recharge package and a payment way, then an order is
 * created and paid. Loading is chained: onBindView builds both lists and starts PayClient, whose
 * pay-way callback filters the ways and only then fetches the packages for targetUid. Pressing
 * recharge creates an order through PayApi, turns the reply into PayParams and hands them through
 * payCallback to PayClient.pay. Success and finish callbacks both go to handlePayResult, which
 * sets RESULT_OK and closes the page on success. For the wechat_h5 and alipay_wap ways, onResume
 * asks PayClient to check the order once the user returns to the app.
 */
package com.lanvovo.dashi.pay.internal.call;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.PayTracker;
import com.lanvovo.dashi.pay.internal.PayClient;
import com.lanvovo.dashi.pay.internal.PayApi;
import com.lanvovo.dashi.pay.internal.PayWayModel;
import com.lanvovo.dashi.pay.internal.call.viewbinder.PayWayViewBinder;
import com.lanvovo.dashi.pay.internal.call.viewbinder.RechargeViewBinder;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.util.WeChatUtils;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultTransformer;
import com.talvavan.lingjidashi.base.lib.http.rx.RxHttpSubscriber;
import com.talvavan.lingjidashi.base.lib.http.rx.HttpObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.track.EventTracker;
import com.talvavan.lingjidashi.base.lib.user.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpannableBuilder;
import com.talvavan.lingjidashi.base.lib.utils.CollectionUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.noober.background.view.BLTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import common.format.amount.price.PriceFormatter;
import listener.DebouncedClickListener;

/**
 * UI component for recharge call
 *
 */

public class RechargeCallFragment extends BaseLingJiFragment {
    private RecyclerView kindRecycler;
    private RecyclerView payWayRecycler;
    private TextView needPayView;
    private TextView remainIngotView;
    private BLTextView rechargeNowView;
    private ImageView closeView;
    private TextView tipView;
    private TextView consultPriceView;
    private TextView titleView;
    private View dimView;
    private RAdapter kindAdapter;
    private RAdapter payWayAdapter;

    /**
     * Backing list of kindAdapter; onKindsLoaded clears and refills this same instance instead of
     * replacing it, so the adapter keeps seeing its contents.
     */
    private List<VocFixListModel.ListModel> kindList;
    /**
     * Starts as the list given to payWayAdapter; onPayWaysLoaded replaces it with the filtered
     * copy and passes that copy to setItems, so the field and the adapter stay in step.
     */
    private List<PayWayModel> payWayList;

    /**
     * Package currently flagged as selected; selectKind clears the previous one's flag before
     * setting the new one, so at most one package is flagged.
     */
    private VocFixListModel.ListModel selectedKind;
    /**
     * Chosen payment way: the first filtered entry by default, then the tapped one, then the one
     * given to submitPay; cleared after a successful payment.
     */
    private PayWayModel selectedPayWay;
    private String targetUid;
    private String vocStatus;
    private String minutePrice;
    /**
     * Non-null from submitPay until a successful result; while it is null, onResume checks
     * nothing.
     */
    private PayParams payParams;

    /**
     * The class name, passed as the tag argument to every PayClient and PayApi call here.
     */
    private String tag = getClass().getName();
    private PayClient payClient;

    private RechargeCallFragment.PayCallback payCallback;
    /**
     * Set only after submitting a wechat_h5 or alipay_wap payment; onResume consumes it once.
     */
    private boolean awaitingPayResult;

    /**
     * Registers all PayClient listeners before requesting the pay ways, so the reply to
     * requestPayWays already has a listener; payCallback routes created orders into submitPay.
     */
    private void initPayClient(LifecycleOwner viewIntent) {
        payClient = new PayClient(viewIntent);
        payClient.setOnPayWaysListener(paylist -> {
            RechargeCallFragment.this.onPayWaysLoaded(paylist);
        });

        // Success and finish both end in handlePayResult, so the outcome is judged by the result
        // code alone.
        payClient.setOnPaySuccessListener(payResult -> {
            RechargeCallFragment.this.onPaySucceeded(payResult);
        });

        payClient.setOnPayFinishListener(payResultInfo -> {
            onPayFinished(payResultInfo);
        });

        payCallback = (payParam, payWayModel) -> {
            RechargeCallFragment.this.submitPay(payParam, payWayModel);
        };

        payClient.requestPayWays(tag);
    }

    private void onPaySucceeded(PayResultInfo payResultInfo) {
        handlePayResult(payResultInfo);
    }

    private void onPayFinished(PayResultInfo payResultInfo) {
        handlePayResult(payResultInfo);
    }

    /**
     * Records the way and the params, then pays the order. For wechat_h5 and alipay_wap the flag
     * is set first, so that onResume, run when the user comes back from the web flow, asks for the
     * order state.
     */
    private void submitPay(PayParams payParam, PayWayModel payWayModel) {
        selectedPayWay = payWayModel;
        if (selectedPayWay != null) {
            if ("wechat_h5".equals(selectedPayWay.getMark()) || "alipay_wap".equals(selectedPayWay.getMark())) {
                //h5支付返回原生后在onResume里检查是否支付成功
                awaitingPayResult = true;
            }
        }
        payParams = payParam;
        payClient.pay(tag, payParams.getOrderId(), selectedPayWay.getMark(), payParams);
    }

    /**
     * A null list is treated as a load failure: it shows a toast and closes the page. Otherwise
     * the filtered list is shown with its first entry preselected, and only then are the packages
     * for targetUid requested, so packages never load without pay ways.
     */
    private void onPayWaysLoaded(List<PayWayModel> payWayList) {
        if (payWayList == null) {
            ToastUtils2.show(getContext(), R.string.oms_mmc_network_error);
            closePage();
            return;
        }

        this.payWayList = filterPayWays(payWayList);

        // With no usable way left nothing is preselected, and the recharge button stays inert
        // because selectedPayWay remains null.
        if (!CollectionUtils.isEmpty(this.payWayList)) {
            selectedPayWay = this.payWayList.get(0);
            this.payWayList.get(0).setSelected(true);
        }

        payWayAdapter.setItems(this.payWayList);
        payWayAdapter.notifyDataSetChanged();

        PayApi.getVocFixList(getActivity(), tag, targetUid)
            .map(new ResultTransformer<>())
            .compose(RxSchedulers.applySchedulers())
            .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
            .subscribe(new RxHttpSubscriber<HttpModel<VocFixListModel>>(getActivity(), getLifecycleOwner()) {
                @Override
                public void onNext(HttpModel<VocFixListModel> vocFixListModelHttpModel) {
                    super.onNext(vocFixListModelHttpModel);

                    VocFixListModel vocFixListModel = vocFixListModelHttpModel.getData();

                    // Missing data or an empty package list closes the page with a no-payways
                    // toast; any request error below closes it with a network-error toast.
                    if (vocFixListModel != null && !CollectionUtils.isEmpty(vocFixListModel.getList())) {
                        List<VocFixListModel.ListModel> kindList = vocFixListModel.getList();

                        RechargeCallFragment.this.onKindsLoaded(kindList);
                    } else {
                        ToastUtils2.show(RechargeCallFragment.this.getActivity(), R.string.pay_call_tea_no_payways);
                        RechargeCallFragment.this.closePage();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils2.show(RechargeCallFragment.this.getContext(), R.string.oms_mmc_network_error);
                    RechargeCallFragment.this.closePage();
                }
            });
    }

    public static RechargeCallFragment newInstance(Bundle args) {
        RechargeCallFragment fragment = new RechargeCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The tapped item keeps whatever selected flag it already carries and every other item is
     * cleared, so the list shows a single choice.
     */
    private void selectPayWay(PayWayModel payWayModel) {
        selectedPayWay = payWayModel;
        for (PayWayModel w: payWayList) {
            if (w == selectedPayWay) {
                w.setSelected(selectedPayWay.isSelected());
            } else {
                w.setSelected(false);
            }
        }

        payWayAdapter.notifyDataSetChanged();
    }

    private void selectKind(VocFixListModel.ListModel listModel) {
        // Only the minute strings 10, 30 and 60 send a tracking event; any other value matches no
        // case and is just selected.
        switch (listModel.getMinute()) {
            case "10" :
                PayTracker.trackSelectTenMinutes();
                break;
            case "30" :
                PayTracker.trackSelectThirtyMinutes();
                break;
            case "60" :
                PayTracker.trackSelectSixtyMinutes();
                break;
        }
        if (selectedKind != null) {
            selectedKind.setSelect(false);
        }

        selectedKind = listModel;
        selectedKind.setSelect(true);

        // The amount-to-pay text follows the chosen package's price.
        PriceFormatter.showPrice(getContext(), listModel.getPrice(), needPayView);

        kindAdapter.notifyDataSetChanged();
    }

    /**
     * Removes unusable WeChat ways from the given list in place, then returns a new list with at
     * most one WeChat entry followed by at most one Alipay entry. The app way is preferred over
     * the web way, and any other mark is dropped. For example, [alipay_wap, wechat_h5, alipay_app]
     * with WeChat installed becomes [wechat_h5, alipay_app]; if a mark repeats, its last
     * occurrence wins.
     */
    private List<PayWayModel> filterPayWays(List<PayWayModel> payWayList) {
        boolean enableWeChat = false;
        boolean weChatInstalled;

        // WeChat app payment also needs the WeChat SDK class at runtime; a failed lookup of that
        // class leaves the flag false.
        try {
            Class.forName("com.tencent.mm.sdk.openapi.IWXAPI");
            enableWeChat = true;
        } catch (Exception e) {
            enableWeChat = false;
        }

        weChatInstalled = WeChatUtils.isWeChatInstalled(getActivity());

        ListIterator<PayWayModel> iterator = payWayList.listIterator();

        while (iterator.hasNext()) {
            PayWayModel w = iterator.next();
            // drop WeChat app payment when the SDK or WeChat is unavailable
            if ("wechat_app".equals((w.getMark())) && (!enableWeChat || !weChatInstalled)) {
                iterator.remove();
            }

            // drop WeChat H5 payment when WeChat is unavailable
            if ("wechat_h5".equals(w.getMark()) && !weChatInstalled) {
                iterator.remove();
            }
        }


        List<PayWayModel> result = new ArrayList<>();

        // Index of the last entry for each mark, or -1 when the mark is absent.
        int wxAppIdx = -1;
        int wxH5Idx = -1;
        int alipayAppIdx = -1;
        int alipayWapIdx = -1;

        for (int i = 0; i < payWayList.size(); i++) {
            PayWayModel w = payWayList.get(i);

            if ("wechat_app".equals(w.getMark())) {
                wxAppIdx = i;
            } else if ("wechat_h5".equals(w.getMark())) {
                wxH5Idx = i;
            } else if ("alipay_app".equals(w.getMark())) {
                alipayAppIdx = i;
            } else if ("alipay_wap".equals(w.getMark())) {
                alipayWapIdx = i;
            }
        }

        if (wxAppIdx >= 0) {
            result.add(payWayList.get(wxAppIdx));
        } else if (wxH5Idx >= 0){
            result.add(payWayList.get(wxH5Idx));
        }

        if (alipayAppIdx >= 0) {
            result.add(payWayList.get(alipayAppIdx));
        } else if (alipayWapIdx >= 0){
            result.add(payWayList.get(alipayWapIdx));
        }

        return result;
    }

    /**
     * A result of 1 counts as success; any other value only shows a failure toast and keeps the
     * page open for another attempt.
     */
    private void handlePayResult(PayResultInfo payResultInfo) {
        if (payResultInfo.getResult() == 1) {
            ToastUtils2.show(getActivity(), R.string.base_pay_success);
            EventTracker.onEvent("call_not_money_windows_recharge_success", "通话_余额不足浮窗_充值_充值成功");
            PayTracker.trackRechargeSuccess();
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
            }
            closePage();
            // Clearing payParams stops a later onResume from checking the finished order again.
            selectedPayWay = null;
            payParams = null;
        } else {
            ToastUtils2.show(getActivity(), R.string.base_pay_fail);
        }
    }

    /**
     * Creates a recharge order for the package id and builds PayParams from the server's
     * third-party order id, WeChat pay URL and Alipay data, then submits them with the current
     * selectedPayWay. A reply without data only shows a network-error toast.
     */
    public void requestRecharge(String tag, String coinId, LifecycleOwner lifecycleOwner) {
        PayApi.createRechargeOrder(getActivity(), tag, coinId)
                .map(new ResultTransformer<>())
                .compose(RxSchedulers.applySchedulers())
                .as(LifecycleTransformer.bindLifecycle(lifecycleOwner))
                .subscribe(new HttpObserver<HttpModel<PayConsultRoomServerModel>>() {
                    @Override
                    public void onNext(HttpModel<PayConsultRoomServerModel> model) {
                        PayConsultRoomServerModel serverModel = model.getData();
                        if (serverModel == null) {
                            ToastUtils2.show(RechargeCallFragment.this.getContext(), R.string.oms_mmc_network_error);
                            return;
                        }
                        PayParams payParams = PayParams.genPayParams(serverModel.getThirdOrderId(), 5);
                        payParams.setWxPayData(serverModel.getPayUrl());
                        payParams.setAlipayData(serverModel.getAliPayData());
                        payCallback.submit(payParams, selectedPayWay);

                    }
                });
    }

    public static interface PayCallback {
        void submit(PayParams p, PayWayModel w);
    }

    /**
     * Refills the adapter's list in place and preselects the first package; selectKind then
     * updates the price and redraws. The list must be non-empty, which the caller in
     * onPayWaysLoaded checks.
     */
    public void onKindsLoaded(List<VocFixListModel.ListModel> kindList) {
        this.kindList.clear();

        VocFixListModel.ListModel def = kindList.get(0);
        def.setSelect(true);
        this.selectedKind = def;

        this.kindList.addAll(kindList);

        selectKind(selectedKind);
    }

    @Override
    public void initData() {
        // Reads the callee id, the call status and the per-minute price from the arguments the
        // activity passed in; the views set below must already be bound by onBindView.
        targetUid = getArguments().getString("extra_im_call_to_uid");
        vocStatus = getArguments().getString("voc_status");
        minutePrice = getArguments().getString("voc_minute_price");

        // An insufficient-balance status switches the title and tip to the not-enough-ingot texts;
        // any other status, including a missing one, uses the generic recharge texts.
        if (IMUserVocCallInstructModel.STATUS_INSUFFICIENT.equals(vocStatus)) {
            titleView.setText(getString(R.string.pay_not_enough_ingot_title));
            tipView.setText(getString(R.string.pay_not_enough_ingot_tip));
        } else {
            titleView.setText(getString(R.string.pay_call_recharge));
            tipView.setText(getString(R.string.pay_cll_recharge_tip));
        }

        String ingot = RoleUtils.getRemainIngot();
        String remainIngotText = getString(R.string.pay_remain_ingot, ingot);
        SpannableBuilder builder = new SpannableBuilder(remainIngotText);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff720b"));
        builder.setSpan(span, 5, remainIngotText.length());

        remainIngotView.setText(builder);

        // The per-minute price line is hidden when no price was passed, though its text is still
        // built below.
        if (!TextUtils.isEmpty(minutePrice)) {
            consultPriceView.setVisibility(View.VISIBLE);
        } else {
            consultPriceView.setVisibility(View.GONE);
        }

        String consultPriceText = getString(R.string.pay_call_consult_price, minutePrice);
        SpannableBuilder builder2 = new SpannableBuilder(consultPriceText);
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff720b")), 5, consultPriceText.length());

        consultPriceView.setText(builder2);
    }

    @Override
    public void onBindView(View view) {
        // Sends the sheet-shown event each time the view is bound.
        EventTracker.onEvent("call_not_money_windows", "通话_余额不足浮窗");

        kindRecycler = (RecyclerView) view.findViewById(R.id.call_recharge_kind);
        payWayRecycler = (RecyclerView) view.findViewById(R.id.call_pay_way);
        needPayView = (TextView) view.findViewById(R.id.call_need_pay);
        remainIngotView = (TextView) view.findViewById(R.id.tv_remain_ingot);
        rechargeNowView = (BLTextView) view.findViewById(R.id.tv_recharge_now);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        closeView = (ImageView) view.findViewById(R.id.iv_close);
        tipView = (TextView) view.findViewById(R.id.tv_tip);
        consultPriceView = (TextView) view.findViewById(R.id.tv_call_consult_price);
        dimView = view.findViewById(R.id.v_dim);

        closeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Closing with an insufficient balance reports RESULT_CANCELED to the caller; any
                // other status reports RESULT_OK.
                if (getActivity() != null && IMUserVocCallInstructModel.STATUS_INSUFFICIENT.equals(vocStatus)) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                }

                closePage();
            }
        });

        rechargeNowView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Does nothing until both a way and a package are selected, which also covers the
                // time before both lists have loaded.
                if (selectedPayWay != null && selectedKind != null) {
                    EventTracker.onEvent("call_not_money_windows_recharge", "通话_余额不足浮窗_充值");

                    if ("wechat_app".equals(selectedPayWay.getMark())
                            || "wechat_h5".equals(selectedPayWay.getMark())) {
                        PayTracker.trackWeChatRecharge();
                    } else if ("alipay_app".equals(selectedPayWay.getMark())
                            || "alipay_wap".equals(selectedPayWay.getMark())) {
                        PayTracker.trackAlipayRecharge();
                    }

                    String coinId = selectedKind.getId();
                    requestRecharge(tag, coinId, getLifecycleOwner());
                }
            }
        });

        // Lists and adapters are created here, before initPayClient runs, because the load
        // callbacks write into them.
        kindList = new ArrayList<>();
        kindAdapter = new RAdapter(kindList);
        kindAdapter.register(VocFixListModel.ListModel.class, new RechargeViewBinder((listModel) -> {
            selectKind(listModel);
        }));
        // Packages scroll horizontally, while pay ways below use the default vertical layout.
        kindRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        kindRecycler.setAdapter(kindAdapter);


        payWayList = new ArrayList<>();
        payWayAdapter = new RAdapter(payWayList);
        payWayAdapter.register(PayWayModel.class, new PayWayViewBinder(getActivity(), (payWayModel) -> {
            selectPayWay(payWayModel);
        }));

        payWayRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        payWayRecycler.setAdapter(payWayAdapter);

        initPayClient(getLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only while a payment is pending; the flag is reset before the check, so each return
        // from the web flow triggers one check.
        if (payParams == null) {
            return;
        }
        if (awaitingPayResult) {
            awaitingPayResult = false;
            payClient.checkPayResult(tag, payParams.getOrderId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_call_recharge;
    }
}
