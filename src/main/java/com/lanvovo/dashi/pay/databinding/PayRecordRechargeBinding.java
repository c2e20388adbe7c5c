/*
 * Binds the pay_record_recharge layout, whose root is a ConstraintLayout, and exposes its two text
 * views for time and value. Either inflate overload inflates without attaching, adds the root to
 * the parent only when asked, and then calls bind. bind finds both views by id under the root and
 * throws a NullPointerException naming the first one missing.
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

public final class PayRecordRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ingotTime;

  @NonNull
  public final TextView ingotValue;

  private PayRecordRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ingotTime, @NonNull TextView ingotValue) {
    this.rootView = rootView;
    this.ingotTime = ingotTime;
    this.ingotValue = ingotValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecordRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecordRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout parameters, while the false keeps it
    // unattached so that addView below is the single attach point.
    View root = inflater.inflate(R.layout.pay_record_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecordRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ingot_time;
      TextView ingotTime = ViewBindings.findChildViewById(rootView, id);
      if (ingotTime == null) {
        break missingId;
      }

      id = R.id.ingot_value;
      TextView ingotValue = ViewBindings.findChildViewById(rootView, id);
      if (ingotValue == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new PayRecordRechargeBinding((ConstraintLayout) rootView, ingotTime, ingotValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
