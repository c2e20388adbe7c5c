/*
 * Shows the bottom pay bar of an ask flow, with a discount label, the amount to pay, a price
 * breakdown and an ask button. onBindView binds the views and passes the fragment arguments to
 * setPayInfoWithDiscount. That method stores the price inputs, computes payMoney and calls
 * refreshViews to redraw. setPayInfo takes the same path with no discount. Clicks go to the
 * optional ask and discount listeners that are set from outside.
 */
package com.talvavan.service.answer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvavan.service.R;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.util.PriceUtil;
import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * <p>
 * 底部支付流程信息
 */

public class BottomPayInfoFragment extends BaseLingJiFragment {

    private TextView discountView;
    private TextView consultTipView;
    private TextView askNowView;
    private ImageView teacherAvatarView;

    private TextView payMoneyTipView;
    private TextView payInfoTipView;

    /**
     * Prices are kept as the strings the caller gave and are parsed only to compute payMoney, so
     * the displayed text keeps the caller's formatting.
     */
    private String payMoney = "0";
    private String originPrice = "0";
    private String couponAmount = "0";
    /**
     * The discount is on a scale of 10: a value of 10 means full price, and 8 means paying 80
     * percent.
     */
    private Double discountRate;
    private String teacherAvatarUrl;

    private OnAskClickListener askListener;
    private OnDiscountClickListener discountListener;

    private void bindViews(View view) {
        teacherAvatarView = view.findViewById(R.id.teacher_avatar);
        discountView = view.findViewById(R.id.need_pay_discount);
        consultTipView = view.findViewById(R.id.consult_teacher_tip);
        payMoneyTipView = view.findViewById(R.id.need_pay_money_tip);
        payInfoTipView = view.findViewById(R.id.need_pay_info_tip);
        askNowView = view.findViewById(R.id.ask_question_now);
    }

    /**
     * This reads every bound view, so it must only run after bindViews. The listeners are attached
     * again on each refresh and replace the earlier ones.
     */
    private void refreshViews() {
        Context context = getContext();
        ImageLoader2.getInstance().displayImage(getActivity(), teacherAvatarUrl, teacherAvatarView, R.drawable.base_teacher_avatar_round);
        teacherAvatarView.setVisibility(View.GONE);
        consultTipView.setVisibility(View.GONE);
        // discountRate is unboxed and compared numerically, so "10" and "10.0" both hide the
        // label. A value of "8" is shown as 8.0, because String.valueOf receives a Double.
        if (discountRate != 10) {
            discountView.setText(context.getString(R.string.answer_ask_fast_test_ask_need_discount, String.valueOf(discountRate)));
            discountView.setVisibility(View.VISIBLE);
        } else {
            discountView.setVisibility(View.GONE);
        }
        String payMoneyTip = context.getResources().getString(R.string.answer_ask_fast_test_ask_need_pay_money_tip, String.valueOf(payMoney));
        payMoneyTipView.setText(payMoneyTip);
        String payInfoTip;
        // This is a string comparison, so only the exact text "0" selects the no-coupon tip, and
        // "0.00" still uses the coupon variant.
        if (!couponAmount.equals("0")) {
            payInfoTip = context.getResources().getString(R.string.answer_ask_fast_test_ask_need_pay_info_tip, originPrice, couponAmount);
        } else {
            payInfoTip = context.getResources().getString(R.string.answer_ask_fast_test_ask_need_pay_info_tip2, originPrice);
        }
        payInfoTipView.setText(payInfoTip);
        teacherAvatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (discountListener != null) {
                    discountListener.onClick();
                }
            }
        });
        askNowView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (askListener != null) {
                    askListener.onClick();
                }
            }
        });
    }

    /**
     * This is the full-price shortcut: a discount of "10" makes the price factor 1.
     */
    public void setPayInfo(String url,
                           @NonNull String price,
                           @NonNull String couponAmount) {
        setPayInfoWithDiscount(url, price, couponAmount, "10");
    }

    /**
     * 设置需要支付的金额，在这里根据参数显示金额
     */
    public void setPayInfoWithDiscount(String url,
                                       @NonNull String price,
                                       @NonNull String couponAmount,
                                       @NonNull String discountStr) {
        teacherAvatarUrl = url;
        originPrice = price;
        this.couponAmount = couponAmount;
        discountRate = Double.valueOf(discountStr);
        // Example: price "100", discount "8" and coupon "10" give 100 * 0.8 - 10 = 70.0 before
        // formatting. Nothing clamps the result, so a coupon larger than the discounted price
        // yields a negative amount. A non-numeric string throws NumberFormatException.
        payMoney = PriceUtil.formatPrice(Double.valueOf(price) * (discountRate / 10) - Double.valueOf(couponAmount));
        refreshViews();
    }

    @Override
    public void onBindView(View view) {
        bindViews(view);
        // When there are no arguments, an empty Bundle is used so every value takes its default:
        // price and coupon "0", discount "10".
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        setPayInfoWithDiscount(args.getString(AnswerConstants.ArgKeys.teacherAvatarUrlKey, "0"), args.getString(AnswerConstants.ArgKeys.originPriceKey, "0"),
                args.getString(AnswerConstants.ArgKeys.couponAmountKey, "0"), args.getString(AnswerConstants.ArgKeys.discountStrKey, "10"));
    }

    public static BottomPayInfoFragment newInstance() {
        return new BottomPayInfoFragment();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_bottom_pay_info_fragment;
    }


    public void setAskListener(OnAskClickListener askListener) {
        this.askListener = askListener;
    }

    public void setDiscountListener(OnDiscountClickListener discountListener) {
        this.discountListener = discountListener;
    }

    public interface OnAskClickListener {
        void onClick();
    }

    public interface OnDiscountClickListener {
        void onClick();
    }
}
