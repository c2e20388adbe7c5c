package com.lanvovo.dashi.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.pay.R;

/**
 * Holds the views of R.layout.pay_ingot_recharge_list_item (one coin pack of the recharge list).
 */
public final class PayIngotRechargeListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoney;

  private PayIngotRechargeListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvCoin, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayIngotRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_ingot_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayIngotRechargeListItemBinding bind(@NonNull View rootView) {
    int id = R.id.cl_container;
    ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
    if (clContainer != null) {
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin != null) {
        id = R.id.tv_money;
        TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvMoney != null) {
          return new PayIngotRechargeListItemBinding((FrameLayout) rootView, clContainer, tvCoin, tvMoney);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
