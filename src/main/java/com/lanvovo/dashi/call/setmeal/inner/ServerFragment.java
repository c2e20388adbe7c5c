/*
 * Lists a teacher's service cards, loads the price of the chosen card and creates a paid order for
 * it, optionally together with an SVIP purchase. loadData fetches the list for the teacher id from
 * the arguments. A successful load fills items with header items plus the cards flattened from
 * every group, then auto-selects the first item when it is a card. Selecting a card, automatically
 * or by tapping, marks it and requests its price; onPriceLoaded and showPrice update the SVIP,
 * coupon and price views and store serverPriceModel and svipOpen. Confirming needs the agreement
 * checkbox, creates the order, broadcasts its id and starts payment with the stored price model,
 * and the result comes back through onActivityResult.
 */
package com.lanvovo.dashi.call.setmeal.inner;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.consult.room.server.ServerSwitchEvents;

import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.CallApi;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.consultservice.model.ServiceIntroModel;
import com.lanvovo.dashi.consultservice.viewbinder.ServiceIntroViewBinder;
import com.lanvovo.dashi.consultservice.viewbinder.ServerCardViewBinder;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.TeaServiceModel;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.BindOrderTypeEnum;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.dialog.SVIPSuperWelfareDialog;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.analytics.EventTracker;
import com.talvavan.lingjidashi.base.lib.user.RoleUtils;
import com.talvavan.lingjidashi.base.lib.listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.SpannableBuilder;
import com.talvavan.lingjidashi.base.lib.utils.CollectionUtils;
import com.talvavan.lingjidashi.base.lib.utils.PriceUtils;
import com.talvavan.lingjidashi.base.lib.utils.AgreementUtils;
import com.talvavan.lingjidashi.base.lib.utils.LocalBroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxErrorConsumers;
import com.talvavan.lingjidashi.base.lib.utils.StringHelper;
import com.talvavan.lingjidashi.base.lib.http.rx.RxHttpSubscriber;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import oms.mmc.listener.DebouncedClickListener;

public class ServerFragment extends BaseRvFragment {
    private static final String TAG = "ServerFragment";
    /**
     * ARGB int shared by the protocol link, the final price and its coin label, so it is passed as
     * is to setColor and ForegroundColorSpan.
     */
    private static final int PRICE_COLOR = 0xFFFF720B;

    private CheckBox agreementCheckBox;
    private TextView descText;
    private TextView originPriceText;
    private TextView finalPriceText;
    private TextView confirmButton;
    private TextView protocolText;
    private TextView couponText;
    /**
     * Read once from the arguments; while it is null or empty, loadData fetches nothing and the
     * list stays empty.
     */
    private String teacherUid;

    /**
     * Assigned only by selectServerCard; createOrder and requestPrice do nothing while it is null.
     */
    private IMServerCardModel selectedServerCard;

    /**
     * Flat list of every card from every group in the last successful response, rebuilt from
     * scratch on each such load.
     */
    private List<IMServerCardModel> serverCards = new ArrayList<>();

    private AnswerService answerService;

    private ConstraintLayout svipInfoLayout;
    private TextView ingotText;
    private TextView buySvipText;
    /**
     * Copied from the last price response's SVIP bean; when open, createOrder skips the SVIP save
     * amount.
     */
    private boolean svipOpen;
    private TextView svipPriceText;
    /**
     * Last price model shown by showPrice, reused by the SVIP dialog and by createOrder; it is
     * still null if no price has loaded yet.
     */
    private TeacherServerPriceModel serverPriceModel;
    private LinearLayout priceLayout;

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments bundle the uid stays null, which loadData treats like an empty id.
            teacherUid = arguments.getString("extra_id");
        }
        // Looked up through the router; if no service is registered under that path, createOrder
        // returns without ordering.
        answerService = (AnswerService) ServiceRouter.getService("/answers/main");
    }

    @Override
    public int getLayoutId() {
        return R.layout.call_setmeal_server_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to PayParams.handleResult, which is given onPayResult as its
        // callback, so the payment started in createOrder ends up here.
        PayParams.handleResult(requestCode, resultCode, data, (payResultInfo) -> {
            this.onPayResult(payResultInfo);
        });
    }

    /**
     * A null result is ignored, and only result 1 is handled: it shows the success toast, hides
     * the loading view and tracks the success event. Any other result does nothing.
     */
    private void onPayResult(PayResultInfo payResultInfo) {
        if (payResultInfo == null) {
            return;
        }

        if (payResultInfo.getResult() == 1) {
            showToast(getString(R.string.base_pay_success));
            // The cast requires the host activity to be a BaseLingJiActivity, since dismissLoading
            // is called on it.
            BaseLingJiActivity activity = (BaseLingJiActivity) getActivity();
            activity.dismissLoading();


            HashMap<String, String> maps = new HashMap<>(4);
            maps.put("uid", teacherUid);
            maps.put("grade", String.valueOf(RoleUtils.getGrade()));
            maps.put("is_new", String.valueOf(RoleUtils.isNewUser() ? 1 : 0));
            // server_id is added only when a card is selected, so the event can carry just uid,
            // grade and is_new.
            if (selectedServerCard != null) {
                maps.put("server_id", selectedServerCard.getId());
            }
            EventTracker.trackEventWithParams("chat_room_determine_pay_success", "咨询室_确定下单_确认支付_支付成功", maps);
        }
    }

    @Override
    public void onBindView(View rooView) {
        super.onBindView(rooView);
        protocolText = rooView.findViewById(R.id.protocol);
        finalPriceText = rooView.findViewById(R.id.pay_price_final);
        couponText = rooView.findViewById(R.id.pay_coupon);
        originPriceText = rooView.findViewById(R.id.pay_price_origin);
        confirmButton = rooView.findViewById(R.id.pay_confirm);
        agreementCheckBox = rooView.findViewById(R.id.cb_agreement);
        svipInfoLayout = rooView.findViewById(R.id.cl_svip_info);
        // These three views are looked up inside the SVIP panel, so the panel layout must contain
        // them.
        ingotText = svipInfoLayout.findViewById(R.id.tv_ingot);
        descText = svipInfoLayout.findViewById(R.id.tv_desc);
        buySvipText = svipInfoLayout.findViewById(R.id.tv_buy_svip);
        priceLayout = rooView.findViewById(R.id.ll_price);
        svipPriceText = (TextView) rooView.findViewById(R.id.tv_svip_price);

        // Builds plain protocol text followed by a clickable notice link that tracks the tap and
        // opens the service notice.
        SpannableBuilder protocolString = new SpannableBuilder(getString(R.string.call_setmeal_protocol));
        protocolString.appendClickable(getString(R.string.call_setmeal_protocol2), new ClickableSpan() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull View widget) {
                        EventTracker.trackEvent("chat_room_order_notice", "咨询室_马上下单_服务须知");
                        AgreementUtils.showServiceNotice(getActivity(), getLifecycleOwner());
                    }

                    @Override
                    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                        ds.setColor(PRICE_COLOR);
                        ds.setUnderlineText(false);
                    }
                });
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(protocolString);

        // The TRUE tag tells onConfirmClick that this button orders together with an SVIP
        // purchase.
        buySvipText.setTag(Boolean.TRUE);
        buySvipText.setOnClickListener(clickListener);
        // The confirm button has no tag, so it orders without buying SVIP.
        confirmButton.setOnClickListener(clickListener);
        svipInfoLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // The panel only opens the welfare dialog with the current price model; the order
                // starts only if the dialog calls onSvipConfirm.
                SVIPSuperWelfareDialog.show(getActivity(), serverPriceModel, () -> onSvipConfirm());
            }

            private Unit onSvipConfirm() {
                // Tags the panel before reusing onConfirmClick so the order is placed with buySvip
                // true; the tag stays set afterwards.
                svipInfoLayout.setTag(Boolean.TRUE);
                onConfirmClick(svipInfoLayout);
                return null;
            }
        });
    }

    /**
     * Field initializers run when the fragment is constructed, before onBindView, so this listener
     * is never null when it is attached to the buttons.
     */
    private View.OnClickListener clickListener = new ClickListener() {
        @Override
        public void onViewClick(View v) {
            onConfirmClick(v);
        }
    };

    @Override
    protected void registerItemBinders(RAdapter adapter) {
        adapter.register(ServiceIntroModel.class, new ServiceIntroViewBinder());
        // Taps on a card go to switchServer, which ignores the card that is already selected.
        adapter.register(IMServerCardModel.class, new ServerCardViewBinder(model -> this.switchServer(model)));
    }

    @Override
    protected void loadData() {
        // Without a teacher id no request is made and the status view is left unchanged.
        if (TextUtils.isEmpty(teacherUid)) {
            return;
        }
        CallApi.getServerList(getActivity(), "ServerFragment", teacherUid)
                .p0(RxSchedulers.ioToMain())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(
                        httpModel -> this.handleServerList(httpModel),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a request failure the list is reported as loaded with null
                                // data.
                                onListLoaded(null);
                            }
                        });
    }

    private void handleServerList(HttpModel httpModel) throws Exception {
        updateServiceList(httpModel);
        // A card is auto-selected only when it sits at index 0; if addHeaderItems put anything
        // first, nothing is selected here. After an error that kept the old list, its first card
        // is selected again and its price requested again.
        if (items.size() > 0) {
            Object o = items.get(0);
            if (o instanceof IMServerCardModel) {
                selectServerCard((IMServerCardModel) o);
            }
        }
    }

    /**
     * The response counts as an error when it is null, not successful or has no data. The status
     * view shows an error only when there is nothing to keep, an empty list shows the empty state,
     * and otherwise items are rebuilt.
     */
    public void updateServiceList(HttpModel<HttpListModel<TeaServiceModel>> httpModel) {
        boolean isError = (httpModel == null ||
                !httpModel.success() ||
                httpModel.getData() == null);
        refreshLayout.q();
        refreshLayout.V();
        // With no items the error state is shown; with items the old list stays visible and
        // nothing is rebuilt.
        if (isError && items.size() <= 0) {
            showErrorStatus(statusView);
        } else if (isError) {
            // 已有数据时保留当前列表
            return;
        } else if (CollectionUtils.isEmpty(httpModel.getData().getList())) {
            statusView.showEmpty();
        } else {
            List<TeaServiceModel> list = httpModel.getData().getList();
            serverCards.clear();
            // Groups are flattened in order, e.g. groups of 2 and 3 cards give 5 cards placed
            // after the header items.
            for (TeaServiceModel tea : list) {
                serverCards.addAll(tea.getList());
            }

            items.clear();
            addHeaderItems(items);
            items.addAll(serverCards);
            // The refresh time is stamped only on a successful, non-empty load.
            lastRefreshTime = System.currentTimeMillis();
            listAdapter.notifyDataSetChanged();
            statusView.showContent();
        }
    }

    private void onConfirmClick(View v) {
        // With the agreement unchecked, no order is created; the service notice is shown instead.
        if (!agreementCheckBox.isChecked()) {
            AgreementUtils.showServiceNotice(getActivity(), getLifecycleOwner());
            return;
        }

        // 带 tag 的控件表示下单同时开通 SVIP
        Object tag = v.getTag();
        boolean tempBuySvip = false;
        if (tag != null) {
            // Any non-null tag must be a Boolean. The SVIP click event is tracked whenever a tag
            // is present, even if it is FALSE.
            tempBuySvip = ((Boolean) tag).booleanValue();
            EventTracker.trackEvent("chat_room_service_buy", "咨询室_服务浮窗_开卡购买");
        }

        createOrder(tempBuySvip);
    }

    private void createOrder(boolean buySvip) {
        // Both the router service and a selected card are required; otherwise the tap does
        // nothing.
        if (answerService == null || selectedServerCard == null) return;
        String vipId = "";
        if (selectedServerCard != null && selectedServerCard.getVipModel() != null) {
            vipId = selectedServerCard.getVipModel().getHighServiceVipId();
        }
        // vipId is reassigned above, so it is not effectively final; the anonymous subscriber
        // needs this final copy.
        final String orderVipId = vipId;
        HashMap<String, String> maps = new HashMap<>(2);
        maps.put("uid", teacherUid);
        maps.put("server_id", selectedServerCard.getId());
        maps.put("grade", String.valueOf(RoleUtils.getGrade()));
        maps.put("is_new", String.valueOf(RoleUtils.isNewUser() ? 1 : 0));
        EventTracker.trackEventWithParams("chat_room_determine", "咨询室_确定下单", maps);
        answerService.createServerOrder(getActivity(), "ServerFragment", teacherUid, selectedServerCard.getId(),
                OrderSourceEnum.LJDS_SETMEAL_SERVICE.getSource(),
                null, null, vipId)
                .p0(RxSchedulers.ioToMain()).g(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(new RxHttpSubscriber<HttpModel<PayConsultRoomServerModel>>(getActivity(), getLifecycleOwner()) {
                    @Override
                    public void onNext(HttpModel<PayConsultRoomServerModel> model) {
                        super.onNext(model);
                        // Failed responses are left to the base subscriber; only a successful one
                        // broadcasts and starts payment.
                        if (BaseClient.isSuccessful(model)) {
                            PayConsultRoomServerModel data = model.getData();
                            String orderId = data.getThirdOrderId();
                            Intent intent = new Intent();
                            intent.putExtra("ext_data", orderId);
                            intent.putExtra("appsource", BindOrderTypeEnum.CONSULT_SERVER);
                            // The local broadcast carries the third-party order id and the
                            // consult-server type before payment starts.
                            LocalBroadcastUtils.send("action_setmeal_order_service", intent);
                            PayParams payParams =
                                    PayParams.genPayParams(orderId, 3)
                                            .setOrderBuySVIP(buySvip)
                                            .setServerCardParams(selectedServerCard)

                                            .setFree(data.isFree())
                                            .setTeacherUid(teacherUid)
                                            .setWxPayData(data.getPayUrl())
                                            .setAlipayData(data.getAliPayData())
                                            .setVipPriceModelJson(StringHelper.toJson(serverPriceModel));
                            // Empty string when the card has no VIP model, otherwise the card's
                            // high-service VIP id.
                            payParams.setVipId(orderVipId);
                            payParams.setServiceId(selectedServerCard.getId());
                            payParams.setTeacherServerPriceModel(serverPriceModel);
                            // The save amount is set only when SVIP is not open and the last price
                            // model has a service bean; it depends on requestPrice having finished
                            // first.
                            if (serverPriceModel != null && serverPriceModel.getsVipServiceBean() != null && !svipOpen) {
                                payParams.setVipSavePrice(serverPriceModel.getsVipServiceBean().getSaveAmount());
                            }
                            // Payment is launched with the order id, both pay payloads and the
                            // stored price model serialized to JSON.
                            PayParams.startPay(getActivity(), payParams);
                        }
                    }
                });

    }

    private void selectServerCard(IMServerCardModel card) {
        selectedServerCard = card;
        String id = card.getId();
        // Cards are matched by id, so every card needs a non-null id, and exactly the cards with
        // the chosen id end up selected.
        for (Object item : items) {
            if (item instanceof IMServerCardModel) {
                ((IMServerCardModel) item).setSelect(((IMServerCardModel) item).getId().equals(id));
            }
        }
        listAdapter.notifyDataSetChanged();
        // Each selection fetches a fresh price, which replaces the stored serverPriceModel once it
        // loads.
        requestPrice();
    }

    private void switchServer(IMServerCardModel serverCard) {
        // Tapping the card that is already selected sends no switch event and makes no new price
        // request.
        if (selectedServerCard != null && selectedServerCard.getId().equals(serverCard.getId())) {
            return;
        }
        // The switch event fires before the selection changes and carries the new card's id.
        ServerSwitchEvents.onServerSwitched(getActivity(), teacherUid, serverCard.getId());
        selectServerCard(serverCard);
    }

    private void requestPrice() {
        if (selectedServerCard == null) {
            return;
        }
        // Errors go to the default handler, so the price views and serverPriceModel keep their
        // previous values.
        CallApi.getServerPrice(getActivity(), "ServerFragment", selectedServerCard.getId(), teacherUid)
                .p0(RxSchedulers.ioToMain())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(httpModel -> onPriceLoaded(httpModel), RxErrorConsumers.defaultHandler());
    }

    private void onPriceLoaded(HttpModel<TeacherServerPriceModel> httpModel) throws Exception {
        // An unsuccessful response or missing data updates nothing.
        boolean success = (!httpModel.success() || httpModel.getData() == null) ? false : true;
        if (success) {
            TeacherServerPriceModel priceModel = httpModel.getData();

            // 已有高级服务会员时，支付金额为0
            if (selectedServerCard.hasHighServerVip()) {
                // The override is made on the response object itself, so the SVIP price, showPrice
                // and the stored serverPriceModel all show 0.
                priceModel.setFinalPrice("0");
            }

            TeacherServerPriceModel.SVipBean sVipBean = priceModel.getsVipBean();

            if (sVipBean != null) {
                // Open SVIP with a positive SVIP order amount, e.g. "12": panel hidden, final
                // price hidden, price layout shown. Open with "0": final price shown, price layout
                // hidden. Not open: panel and final price shown, price layout hidden.
                svipInfoLayout.setVisibility(sVipBean.isOpen() ? View.GONE : View.VISIBLE);
                finalPriceText.setVisibility(sVipBean.isOpen()&& isPositivePrice(priceModel.getsVipOrderAmount()) ? View.GONE : View.VISIBLE);
                priceLayout.setVisibility(sVipBean.isOpen()&& isPositivePrice(priceModel.getsVipOrderAmount()) ? View.VISIBLE : View.GONE);
                // The SVIP price line shows the final price, which is 0 when the card already has
                // a high-service VIP.
                svipPriceText.setText(PriceUtils.format(priceModel.getFinalPrice()));
                // The confirm button's selected state follows whether SVIP is open.
                confirmButton.setSelected(sVipBean.isOpen());
            }
            TeacherServerPriceModel.SVipServiceBean sVipServiceBean = priceModel.getsVipServiceBean();
            if (sVipServiceBean != null) {
                ingotText.setText(PriceUtils.format(sVipServiceBean.getPrice()));
                TeacherServerPriceModel.SVipServiceBean.DescBean descBean = sVipServiceBean.getDescBean();
                if (descBean != null) {

                    List<String> highlightList = descBean.getHighlightList();
                    String desc = descBean.getText();
                    SpannableBuilder builder = new SpannableBuilder(desc);
                    // Highlights need both a non-empty list and non-empty text; otherwise the text
                    // is shown without colour.
                    if (highlightList != null && highlightList.size() > 0 && !TextUtils.isEmpty(desc)) {
                        for (String item : highlightList) {
                            if (desc.contains(item)) {
                                // indexOf colours only the first occurrence of each phrase, e.g.
                                // "5" in "save 5 now" spans 5 to 6.
                                int start = desc.indexOf(item);
                                int end = start + item.length();
                                builder.addSpan(new ForegroundColorSpan(Color.parseColor("#F76846")), start, end);
                            }
                        }
                    }
                    descText.setText(builder);
                }
            } else {
                // With no service bean the panel is hidden, even if the SVIP bean branch above
                // made it visible.
                svipInfoLayout.setVisibility(View.GONE);
            }


            // Passes the same object that may already hold the 0 final price.
            showPrice(httpModel.getData());
        }
    }

    private boolean isPositivePrice(String price){
        // Null or empty means not positive. A non-empty value must be numeric, since
        // Double.parseDouble throws NumberFormatException otherwise; "0.00" returns false.
        return !TextUtils.isEmpty(price)&&Double.parseDouble(price)>0;
    }



    private void showPrice(TeacherServerPriceModel priceModel) {
        // Stored before any other use so later orders and the SVIP dialog use this price.
        serverPriceModel = priceModel;
        String finalPrice = PriceUtils.format(priceModel.getFinalPrice());
        String originPrice = PriceUtils.format(priceModel.getOrderAmount());
        {
            SpannableBuilder builder = new SpannableBuilder();

            // The final price is drawn 1.8 times larger and the coin label 1.2 times larger, both
            // in PRICE_COLOR.
            builder.appendWithSpans(finalPrice,
                    new ForegroundColorSpan(PRICE_COLOR),
                    new RelativeSizeSpan(1.8f));
            builder.append(" ");
            builder.appendWithSpans(getString(R.string.base_coin_gold),
                    new ForegroundColorSpan(PRICE_COLOR),
                    new RelativeSizeSpan(1.2f));

            finalPriceText.setText(builder);
        }
        TeacherServerPriceModel.SVipBean sVipBean = priceModel.getsVipBean();
        if (sVipBean!=null){
            // Only a response with an SVIP bean changes svipOpen; otherwise the earlier value
            // stays.
            svipOpen = sVipBean.isOpen();
        }

        if (selectedServerCard != null) {
            // A card discount wins over a coupon. The coupon branch shows the coupon amount.
            if (selectedServerCard.isDiscount()) {
                couponText.setVisibility(View.VISIBLE);
                couponText.setText(selectedServerCard.getDiscountTag());
                couponText.setBackgroundResource(R.drawable.service_teacher_server_discount_bg);
                couponText.setTextColor(getActivity().getResources().getColor(R.color.base_text_color_primary));
            } else if (priceModel.getCoupon() != null && !TextUtils.isEmpty(priceModel.getCoupon().getCouponAmount())) {
                // The coupon badge needs a coupon with a non-empty amount; it is shown only when
                // the card has no discount.
                couponText.setBackgroundResource(R.drawable.service_teacher_server_coupon_bg);
                couponText.setVisibility(View.VISIBLE);
                couponText.setText(priceModel.getCoupon().getCouponAmount());
                couponText.setTextColor(getActivity().getResources().getColor(R.color.base_color_f04230));
            } else {
                couponText.setVisibility(View.GONE);
            }
        } else {
            // With no selected card no badge is shown.
            couponText.setVisibility(View.GONE);
        }

        SpannableBuilder originString = new SpannableBuilder();
        originString.append(getString(R.string.call_setmeal_origin));
        originString.append(originPrice);
        originString.append(getString(R.string.base_coin_gold));
        originPriceText.setText(originString);
        Paint originPaint = originPriceText.getPaint();
        // OR-ing the flag keeps the paint's existing flags and adds the strike-through.
        originPaint.setFlags(originPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The formatted strings are compared, so the struck-out original price is hidden when it
        // formats the same as the final price.
        originPriceText.setVisibility(finalPrice.equals(originPrice) ? View.GONE : View.VISIBLE);
    }


}
