/*
 * Binds the pay_tzingot_recharge_item layout, a ConstraintLayout root with two text views, minute
 * and payGoldIngotValue. Inflation goes through bind, which looks the two views up by id in that
 * order under the root. If either is absent it throws a NullPointerException carrying that id's
 * resource name, so only a layout containing both views yields a binding.
 */
package com.lanvovo.dashi.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.pay.R;

public final class PayTzingotRechargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView payGoldIngotValue;

  private PayTzingotRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minute, @NonNull TextView payGoldIngotValue) {
    this.rootView = rootView;
    this.minute = minute;
    this.payGoldIngotValue = payGoldIngotValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTzingotRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTzingotRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens through addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.pay_tzingot_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTzingotRechargeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      // Example: if minute is present but pay_gold_ingot_value is not, id now holds
      // R.id.pay_gold_ingot_value, the break below leaves the block, and that name appears in the
      // exception.
      id = R.id.pay_gold_ingot_value;
      TextView payGoldIngotValue = ViewBindings.findChildViewById(rootView, id);
      if (payGoldIngotValue == null) {
        break missingId;
      }

      return new PayTzingotRechargeItemBinding((ConstraintLayout) rootView, minute,
          payGoldIngotValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
