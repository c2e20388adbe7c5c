/*
 * Wraps the package payment bar layout: bind looks up ten child IDs in a fixed order under a
 * ConstraintLayout root and throws on the first one that is absent, so an instance never holds a
 * null field. One child, the price block, is not kept as a plain view but is wrapped in its own
 * nested binding. inflate creates the tree from the layout resource and delegates to bind, so both
 * entry points run the same checks.
 */
package com.talvavan.lingjidashi.base.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

/**
 * 套餐支付底部布局
 */
public final class BaseCallSetmealBotPayLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox agreementCheckBox;

    /**
     * Binding built over the ll_price child; the raw view itself is not stored in this class.
     */
    @NonNull
    public final BaseSvipPriceLayoutBinding priceLayout;

    @NonNull
    public final LinearLayout priceContainer;

    /**
     * 支付按钮
     */
    @NonNull
    public final TextView payConfirm;

    /**
     * 优惠券
     */
    @NonNull
    public final TextView payCoupon;

    /**
     * 最终价格
     */
    @NonNull
    public final TextView payPriceFinal;

    /**
     * 最终价格标题
     */
    @NonNull
    public final TextView payPriceFinalTitle;

    /**
     * 原价格
     */
    @NonNull
    public final TextView payPriceOrigin;

    @NonNull
    public final TextView protocol;

    @NonNull
    public final LinearLayout protocolLayout;

    private BaseCallSetmealBotPayLayoutBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull CheckBox agreementCheckBox, @NonNull BaseSvipPriceLayoutBinding priceLayout,
        @NonNull LinearLayout priceContainer, @NonNull TextView payConfirm,
        @NonNull TextView payCoupon, @NonNull TextView payPriceFinal,
        @NonNull TextView payPriceFinalTitle, @NonNull TextView payPriceOrigin,
        @NonNull TextView protocol, @NonNull LinearLayout protocolLayout) {
        this.rootLayout = rootLayout;
        this.agreementCheckBox = agreementCheckBox;
        this.priceLayout = priceLayout;
        this.priceContainer = priceContainer;
        this.payConfirm = payConfirm;
        this.payCoupon = payCoupon;
        this.payPriceFinal = payPriceFinal;
        this.payPriceFinalTitle = payPriceFinalTitle;
        this.payPriceOrigin = payPriceOrigin;
        this.protocol = protocol;
        this.protocolLayout = protocolLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BaseCallSetmealBotPayLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break leaves the block it still names
        // the failed view. E.g. with cb_agreement found and ll_price absent, the message carries
        // ll_price's resource name, and later IDs are never checked.
        missingId: {
            id = R.id.cb_agreement;
            CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.ll_price;
            View priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }
            // The price view reaches the nested binding's bind only after its own null check here,
            // so that bind never receives null. Any exception it throws propagates past the
            // missingId handling below, without the ID message.
            BaseSvipPriceLayoutBinding binding = BaseSvipPriceLayoutBinding.bind(priceLayout);

            id = R.id.ll_price_container;
            LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.pay_confirm;
            TextView payConfirm = ViewBindings.findChildViewById(rootView, id);
            if (payConfirm == null) {
                break missingId;
            }

            id = R.id.pay_coupon;
            TextView payCoupon = ViewBindings.findChildViewById(rootView, id);
            if (payCoupon == null) {
                break missingId;
            }

            id = R.id.pay_price_final;
            TextView payPriceFinal = ViewBindings.findChildViewById(rootView, id);
            if (payPriceFinal == null) {
                break missingId;
            }

            id = R.id.pay_price_final_title;
            TextView payPriceFinalTitle = ViewBindings.findChildViewById(rootView, id);
            if (payPriceFinalTitle == null) {
                break missingId;
            }

            id = R.id.pay_price_origin;
            TextView payPriceOrigin = ViewBindings.findChildViewById(rootView, id);
            if (payPriceOrigin == null) {
                break missingId;
            }

            id = R.id.protocol;
            TextView protocol = ViewBindings.findChildViewById(rootView, id);
            if (protocol == null) {
                break missingId;
            }

            id = R.id.protocol_lay;
            LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
            if (protocolLayout == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout throws ClassCastException if the tree has a
            // different root type. The nested binding, not the ll_price view, is passed as
            // priceLayout.
            return new BaseCallSetmealBotPayLayoutBinding((ConstraintLayout) rootView,
                    agreementCheckBox, binding, priceContainer, payConfirm, payCoupon, payPriceFinal,
                    payPriceFinalTitle, payPriceOrigin, protocol, protocolLayout);
        }
        // Reached only via break; getResourceName turns the failed integer ID into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseCallSetmealBotPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseCallSetmealBotPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached but with the parent, so layout params come from the
        // parent and the returned view is the layout root that bind expects. A true attachToParent
        // then adds the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.base_call_setmeal_bot_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
