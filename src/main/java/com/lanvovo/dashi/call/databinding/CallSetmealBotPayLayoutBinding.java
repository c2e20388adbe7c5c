/*
 * Wraps call_setmeal_bot_pay_layout, a ConstraintLayout holding an agreement check box, protocol
 * text and its container, a price block, coupon, original and final price texts, a need-pay text
 * and a pay_confirm text. bind finds ten ids in a fixed order; the view under ll_price is not kept
 * as a field but wrapped in BaseSvipPriceLayoutBinding, so its inner views are reached through
 * priceBinding. CallSetmealCallLayoutBinding and CallSetmealServerLayoutBinding both reuse this
 * class by calling bind on their price_layout view, so a missing id here surfaces through their
 * bind as well.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.databinding.BaseSvipPriceLayoutBinding;

public final class CallSetmealBotPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final BaseSvipPriceLayoutBinding priceBinding;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView payConfirm;

  @NonNull
  public final TextView payCoupon;

  @NonNull
  public final TextView payPriceFinal;

  @NonNull
  public final TextView payPriceOrigin;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView needPay;

  private CallSetmealBotPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckBox,
      @NonNull BaseSvipPriceLayoutBinding priceBinding, @NonNull LinearLayout priceContainer,
      @NonNull TextView payConfirm, @NonNull TextView payCoupon, @NonNull TextView payPriceFinal,
      @NonNull TextView payPriceOrigin, @NonNull TextView protocolText,
      @NonNull LinearLayout protocolLayout, @NonNull TextView needPay) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.priceBinding = priceBinding;
    this.priceContainer = priceContainer;
    this.payConfirm = payConfirm;
    this.payCoupon = payCoupon;
    this.payPriceFinal = payPriceFinal;
    this.payPriceOrigin = payPriceOrigin;
    this.protocolText = protocolText;
    this.protocolLayout = protocolLayout;
    this.needPay = needPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSetmealBotPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSetmealBotPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; with attachToParent true the view is
    // added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.call_setmeal_bot_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSetmealBotPayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // Kept as a plain View because it serves only as the root handed to the nested binding built
      // next.
      View llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it fails, it does so ahead of any
      // check for the ids listed after ll_price.
      BaseSvipPriceLayoutBinding priceBinding = BaseSvipPriceLayoutBinding.bind(llPrice);

      id = R.id.ll_price_container;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.pay_confirm;
      TextView payConfirm = rootView.findViewById(id);
      if (payConfirm == null) {
        break missingId;
      }

      id = R.id.pay_coupon;
      TextView payCoupon = rootView.findViewById(id);
      if (payCoupon == null) {
        break missingId;
      }

      id = R.id.pay_price_final;
      TextView payPriceFinal = rootView.findViewById(id);
      if (payPriceFinal == null) {
        break missingId;
      }

      id = R.id.pay_price_origin;
      TextView payPriceOrigin = rootView.findViewById(id);
      if (payPriceOrigin == null) {
        break missingId;
      }

      // protocolText maps to id protocol and protocolLayout to protocol_lay; field names and ids
      // differ here and for tv_need_pay.
      id = R.id.protocol;
      TextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.protocol_lay;
      LinearLayout protocolLayout = rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView needPay = rootView.findViewById(id);
      if (needPay == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so when this runs as a nested bind, the outer
      // price_layout view must be a ConstraintLayout or the outer bind stops here with
      // ClassCastException.
      return new CallSetmealBotPayLayoutBinding((ConstraintLayout) rootView, agreementCheckBox,
          priceBinding, priceContainer, payConfirm, payCoupon, payPriceFinal, payPriceOrigin,
          protocolText, protocolLayout, needPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
