/*
 * Lets the user buy a block of call minutes with one teacher. It loads the teacher's
 * remaining-call info and shows the per-minute price, a duration stepper bounded by the package
 * minimum and maximum, coupon text and an agreement link, then asks the server for the price of
 * each chosen duration. Confirming with the agreement box checked creates an order, broadcasts its
 * id and starts payment, and a successful payment result closes the page. The steps share
 * teacherUid from the arguments, remainInfo from the first load, the current duration and the last
 * priceModel; bindRemainInfo must run before the stepper and order code, which read remainInfo.
 */
package com.lanvovo.dashi.call.setmeal.inner;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvovo.dashi.call.CallApi;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.chat.model.RemainInfoModel;
import com.lanvovo.dashi.call.setmeal.TeacherInfoListener;
import com.lanvovo.dashi.call.setmeal.inner.model.SetmealPriceModel;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.consultservice.code.QuestionParams;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.answer.BindOrderTypeEnum;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.AgreementUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.LocalBroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.PriceUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.SpannableBuilder;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

import io.reactivex.functions.Consumer;

public class CallFragment extends BaseLingJiFragment {
    private static final String TAG = "CallFragment";
    /**
     * An opaque ARGB colour used for the agreement link and the final-price spans.
     */
    private static final int HIGHLIGHT_COLOR = 0xFFFF720B;
    private StatusView statusView;

    private TextView priceText;
    private ImageView subButton;
    private ImageView addButton;
    private TextView durationText;

    private TextView couponText;
    private TextView protocolText;

    private TextView finalPriceText;
    private TextView couponTipText;
    private TextView originPriceText;
    private TextView confirmButton;

    private CheckBox agreementCheck;

    /**
     * The teacher id comes from the extra_id argument; when it is empty, initData shows the empty
     * state and makes no request.
     */
    private String teacherUid;

    /**
     * The number of minutes currently chosen; it starts at the package minimum and is held between
     * the minimum and maximum by the stepper methods.
     */
    private int duration;
    private RemainInfoModel remainInfo;

    /**
     * Holds the price from the last successful request for the current duration, or null after a
     * failed one; submitOrder falls back to default values when it is null.
     */
    private SetmealPriceModel priceModel;

    @Override
    public int getLayoutId() {
        return R.layout.call_setmeal_call_layout;
    }

    public static CallFragment newInstance(Bundle args) {
        CallFragment fragment = new CallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(teacherUid)) {
            statusView.showEmpty();
            return;
        }
        statusView.showLoading();
        // A success response binds the data and shows the content, any other response shows the
        // no-call message, and a thrown error shows the error state, whose retry button reruns
        // initData.
        CallApi.getRemainInfo(getActivity(), TAG, teacherUid)
                .p0(RxSchedulers.ioToMain())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(new Consumer<HttpModel<RemainInfoModel>>() {
                    @Override
                    public void accept(HttpModel<RemainInfoModel> model) throws Exception {
                        if (HttpResultUtils.isSuccess(model)) {
                            bindRemainInfo(model.getData());
                            statusView.showContent();
                        } else {
                            statusView.showEmptyText(getString(R.string.call_chat_call_nocall));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        statusView.showError();
                    }
                });
    }

    /**
     * Stores the info, hands the teacher to the parent, resets duration to the package minimum,
     * builds the agreement text, and only then fetches the price, because refreshPrice needs both
     * remainInfo and duration to be set.
     */
    private void bindRemainInfo(RemainInfoModel data) {
        remainInfo = data;
        notifyParentTeacher();

        priceText.setText(getString(R.string.call_setmeal_price_format, data.getVocMinutePrice()));
        duration = data.getCallPackage().getMin();

        SpannableBuilder protocolBuilder = new SpannableBuilder(getString(R.string.call_setmeal_protocol));
        // The appended link opens the agreement on tap and is drawn in the highlight colour
        // without an underline.
        protocolBuilder.appendClickable(getString(R.string.call_setmeal_protocol2), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.showAgreement(getActivity(), getLifecycleOwner());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(HIGHLIGHT_COLOR);
                ds.setUnderlineText(false);
            }
        });
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it the link
        // text would not respond.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(protocolBuilder);

        showCoupon(data.isFirstpay(), data.getFirstPayDesc(), data.getCoupon());
        refreshPrice();
    }

    private void notifyParentTeacher() {
        // Only a parent that implements TeacherInfoListener, such as SetmealFragment, is told;
        // when this fragment is hosted directly by an activity there is no parent fragment and
        // nothing happens.
        Fragment fragment = getParentFragment();
        if (fragment instanceof TeacherInfoListener) {
            ((TeacherInfoListener) fragment).showTeacher(remainInfo.getTeacher());
        }
    }

    private void refreshPrice() {
        // The button states and the shown duration update at once, before the price request
        // returns.
        updateButtonStates();

        durationText.setText(String.valueOf(duration));
        // The duration at request time is captured so that a late response for an older value is
        // ignored: tapping add twice moves 10 to 15 and then 20, and an answer for 15 that arrives
        // after the second tap fails requestDuration == duration and is dropped.
        final int requestDuration = duration;

        CallApi.getSetmealPrice(getActivity(), TAG, teacherUid, duration)
                .p0(RxSchedulers.ioToMain())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(new Consumer<HttpModel<SetmealPriceModel>>() {
                    @Override
                    public void accept(HttpModel<SetmealPriceModel> model) throws Exception {
                        if (HttpResultUtils.isSuccess(model) && requestDuration == duration) {
                            showPrice(model.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // a failed price refresh clears the price of the current duration
                        if (requestDuration == duration) {
                            priceModel = null;
                            finalPriceText.setText(null);
                            originPriceText.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void updateButtonStates() {
        String value = String.valueOf(duration);
        RemainInfoModel.CallPackage item = remainInfo.getCallPackage();
        // Minus is disabled exactly at the package minimum and plus exactly at the maximum,
        // compared as decimal strings; with a minimum of 10 and a maximum of 60, a duration of 10
        // disables only minus.
        subButton.setEnabled(!value.equals(String.valueOf(item.getMin())));
        addButton.setEnabled(!value.equals(String.valueOf(item.getMax())));
    }

    private void decreaseDuration() {
        // duration changes in steps of five minutes
        duration -= 5;
        RemainInfoModel.CallPackage item = remainInfo.getCallPackage();
        // With a minimum of 10, a duration of 12 becomes 7 and is raised back to 10.
        if (duration <= item.getMin()) {
            duration = item.getMin();
        }
        refreshPrice();
    }

    private void increaseDuration() {
        duration += 5;
        RemainInfoModel.CallPackage item = remainInfo.getCallPackage();
        // With a maximum of 60, a duration of 58 becomes 63 and is lowered to 60.
        if (duration >= item.getMax()) {
            duration = item.getMax();
        }
        refreshPrice();
    }

    private void showPrice(SetmealPriceModel data) {
        // The price is stored so that submitOrder sends the price the user last saw for this
        // duration.
        priceModel = data;
        String finalPrice = PriceUtils.format(data.getFinalPrice());
        String originPrice = PriceUtils.format(data.getOriginPrice());
        SpannableBuilder finalBuilder = new SpannableBuilder();
        // The price number is drawn at 1.8 times the base text size and the coin unit at 1.2
        // times, both in the highlight colour.
        finalBuilder.appendSpans(finalPrice, new ForegroundColorSpan(HIGHLIGHT_COLOR), new RelativeSizeSpan(1.8f));
        finalBuilder.append(" ");
        finalBuilder.appendSpans(getString(R.string.base_coin_gold), new ForegroundColorSpan(HIGHLIGHT_COLOR), new RelativeSizeSpan(1.2f));
        finalPriceText.setText(finalBuilder);

        // The coupon line is refreshed from the price response, whose values may differ from those
        // of the first load.
        showCoupon(data.isFirstpay(), data.getFirstPayDesc(), data.getCoupon());
        // When isFirstpay is false, the tip shows the first-pay description; otherwise it shows
        // the coupon tip only when a coupon with a non-empty amount exists, and hides the line in
        // every other case.
        if (!data.isFirstpay()) {
            couponTipText.setVisibility(View.VISIBLE);
            couponTipText.setText(data.getFirstPayDesc());
        } else {
            IMServerCardModel.Coupon coupon = data.getCoupon();
            if (coupon != null && !TextUtils.isEmpty(coupon.getCouponAmount())) {
                couponTipText.setVisibility(View.VISIBLE);
                couponTipText.setText(getString(R.string.consultservice_prize_tip, PriceUtils.format(coupon.getMininum()), PriceUtils.format(coupon.getCouponAmount())));
            } else {
                couponTipText.setVisibility(View.GONE);
            }
        }

        SpannableBuilder originBuilder = new SpannableBuilder();
        originBuilder.append(getString(R.string.call_setmeal_origin));
        originBuilder.append(originPrice);
        originBuilder.append(getString(R.string.base_coin_gold));
        originPriceText.setText(originBuilder);
        // Strike-through is added to the paint's existing flags.
        originPriceText.getPaint().setFlags(originPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The struck-through original price is shown only when its formatted text differs from the
        // formatted final price.
        if (finalPrice.equals(originPrice)) {
            originPriceText.setVisibility(View.GONE);
        } else {
            originPriceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the tip line, this line is always made visible; with isFirstpay true and no usable
     * coupon, it shows the no-coupon string.
     */
    private void showCoupon(boolean firstpay, String firstPayDesc, IMServerCardModel.Coupon coupon) {

        couponText.setVisibility(View.VISIBLE);
        if (!firstpay) {
            couponText.setText(firstPayDesc);
        } else {
            if (coupon != null && !TextUtils.isEmpty(coupon.getCouponAmount())) {
                couponText.setText(getString(R.string.consultservice_prize_tip, PriceUtils.format(coupon.getMininum()), PriceUtils.format(coupon.getCouponAmount())));
            } else {
                couponText.setText(getString(R.string.call_setmeal_coupon_no));
            }
        }
    }

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle args = getArguments();
        if (args != null) {
            // The value is null when the key is missing, which sends initData to the empty state.
            teacherUid = args.getString("extra_id");
        }
    }

    @Override
    public void onBindView(View view) {
        statusView = (StatusView) view.findViewById(R.id.state_view);

        priceText = (TextView) view.findViewById(R.id.price);
        subButton = (ImageView) view.findViewById(R.id.duration_sub);
        durationText = (TextView) view.findViewById(R.id.duration_time);
        addButton = (ImageView) view.findViewById(R.id.duration_add);

        couponText = (TextView) view.findViewById(R.id.coupon_coupon);
        protocolText = (TextView) view.findViewById(R.id.protocol);

        finalPriceText = (TextView) view.findViewById(R.id.pay_price_final);
        couponTipText = (TextView) view.findViewById(R.id.pay_coupon);
        originPriceText = (TextView) view.findViewById(R.id.pay_price_origin);

        confirmButton = (TextView) view.findViewById(R.id.pay_confirm);

        agreementCheck = (CheckBox) view.findViewById(R.id.cb_agreement);

        // Retry repeats the whole initial load, which also resets duration to the package minimum
        // once the load succeeds.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        subButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                decreaseDuration();
            }
        });

        addButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                increaseDuration();
            }
        });

        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // An unchecked agreement box opens the agreement instead of submitting the order.
                if (!agreementCheck.isChecked()) {
                    AgreementUtils.showAgreement(getActivity(), getLifecycleOwner());
                    return;
                }
                submitOrder();
            }
        });
    }

    private void submitOrder() {
        // Without a loaded price, the order is sent with a final price of "0", and the original
        // price falls back to the one the server returns.
        String finalPrice = priceModel == null ? "0" : priceModel.getFinalPrice();
        String originPrice = priceModel == null ? null : priceModel.getOriginPrice();
        CallApi.createCallOrder(getActivity(), TAG, teacherUid, duration, finalPrice,
                OrderSourceEnum.LJDS_SETMEAL_CALL.getSource())
                .p0(RxSchedulers.ioToMain())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(new Consumer<HttpModel<PayConsultRoomServerModel>>() {
                    @Override
                    public void accept(HttpModel<PayConsultRoomServerModel> model) throws Exception {
                        // The pay step runs only for a success response, while errors thrown by
                        // the request go to the shared error handler.
                        HttpResultUtils.runOnSuccess(model, new Runnable() {
                            @Override
                            public void run() {

                                String orderid = model.getData().getThirdOrderId();
                                String title = getString(R.string.call_setmeal_call_pay_title);
                                String teacherName = remainInfo.getTeacher().getNickname();
                                String minute = String.valueOf(duration);
                                String content = getString(R.string.call_setmeal_call_pay_content, teacherName, minute);
                                QuestionParams questionParams = new QuestionParams(title, content,
                                        model.getData().getFinalPrice(),
                                        originPrice == null ? model.getData().getOriginPrice() : originPrice);
                                // The order id is broadcast under action_setmeal_order_call before
                                // payment starts, so listeners learn of the order whether or not
                                // payment completes.
                                Intent data = new Intent();
                                data.putExtra("ext_data", orderid);
                                data.putExtra("appsource", BindOrderTypeEnum.VOC_PKG);
                                LocalBroadcastUtils.send("action_setmeal_order_call", data);

                                // The pay parameters carry the order id, the description built
                                // above, the free flag, both payment payloads and the teacher id.
                                PayParams params = PayParams
                                        .genPayParams(orderid, 7)
                                        .setQuestionParams(questionParams)
                                        .setFree(model.getData().isFree())
                                        .setWxPayData(model.getData().getPayUrl())
                                        .setAlipayData(model.getData().getAliPayData())
                                        .setTeacherUid(teacherUid);
                                PayParams.startPay(getActivity(), params);
                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        HttpResultUtils.handleError();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pay results arrive through the activity result and are decoded by PayParams before
        // handlePayResult sees them.
        PayParams.handleResult(requestCode, resultCode, data, result -> handlePayResult(result));
    }

    private void handlePayResult(PayResultInfo result) {
        // Only a result code of 1 is treated as success; it shows a toast and closes the host
        // activity, which the cast requires to be a BaseLingJiActivity.
        if (result != null && result.getResult() == 1) {
            showToast(getString(R.string.base_pay_success));
            ((BaseLingJiActivity) getActivity()).closePage();
        }
    }
}
