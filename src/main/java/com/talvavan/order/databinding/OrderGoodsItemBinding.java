/*
 * Connects the views of the order_goods_item layout to typed fields. Both inflate overloads build
 * the tree with a ConstraintLayout root and hand it to bind. bind looks up six IDs in declaration
 * order and builds the binding only if each one is found. The first missing ID ends the lookups
 * and is named in a NullPointerException message. The fields hold references to the live views, so
 * any change made through them shows up in the displayed item.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.order.R;

/**
 * 描述：商品item
 */
public final class OrderGoodsItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
     * type throws ClassCastException after the lookups.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * 图片
     */
    @NonNull
    public final RCImageView rivHead;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvGoodsName;

    /**
     * 次数
     */
    @NonNull
    public final TextView tvOrderNum;

    /**
     * 现价
     */
    @NonNull
    public final TextView tvOrderPrice;

    /**
     * Bound from R.id.tv_order_red_price; like every field here it is non-null once the binding is
     * built.
     */
    @NonNull
    public final TextView tvOrderRedPrice;

    @NonNull
    public final TextView tvRecommend;

    private OrderGoodsItemBinding(@NonNull ConstraintLayout root, @NonNull RCImageView rivHead,
                                  @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNum,
                                  @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderRedPrice,
                                  @NonNull TextView tvRecommend) {
        this.root = root;
        this.rivHead = rivHead;
        this.tvGoodsName = tvGoodsName;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderRedPrice = tvOrderRedPrice;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching so that the layout root comes back instead of the parent;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.order_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderGoodsItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed lookup reports the missing view's ID.
        int id;
        missingId: {
            id = R.id.riv_head;
            RCImageView rivHead = ViewBindings.findChildViewById(rootView, id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                // Example: a root with riv_head present but no tv_goods_name breaks here, and the
                // message names tv_goods_name.
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_red_price;
            TextView tvOrderRedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRedPrice == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            return new OrderGoodsItemBinding((ConstraintLayout) rootView, rivHead, tvGoodsName, tvOrderNum,
                    tvOrderPrice, tvOrderRedPrice, tvRecommend);
        }
        // id still holds the last ID assigned before the break, which is the one whose lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
