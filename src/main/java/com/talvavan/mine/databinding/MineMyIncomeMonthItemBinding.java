/*
 * Binds the mine_my_income_month_item layout: a ConstraintLayout root with five TextViews and
 * three plain Views. inflate and bind follow the same path as the other bindings: the tree is
 * created and then checked view by view. A missing child raises NullPointerException naming its id
 * instead of producing a binding with null fields.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineMyIncomeMonthItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backAmountTv;

  /**
   * Kept as a plain View; bind only needs to find it.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView extraAmountTv;

  @NonNull
  public final TextView extraPayTv;

  @NonNull
  public final TextView serviceAmountTv;

  @NonNull
  public final View splitLine;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final TextView totalAmountTv;

  /**
   * Private, so a binding is made only after bind has confirmed that all eight views exist.
   */
  private MineMyIncomeMonthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backAmountTv, @NonNull View centerLine, @NonNull TextView extraAmountTv,
      @NonNull TextView extraPayTv, @NonNull TextView serviceAmountTv, @NonNull View splitLine,
      @NonNull View splitLine2, @NonNull TextView totalAmountTv) {
    this.rootView = rootView;
    this.backAmountTv = backAmountTv;
    this.centerLine = centerLine;
    this.extraAmountTv = extraAmountTv;
    this.extraPayTv = extraPayTv;
    this.serviceAmountTv = serviceAmountTv;
    this.splitLine = splitLine;
    this.splitLine2 = splitLine2;
    this.totalAmountTv = totalAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyIncomeMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyIncomeMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only; the call returns the row's own root.
    View root = inflater.inflate(R.layout.mine_my_income_month_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyIncomeMonthItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups run in order, and the first null ends the block with id set to that view.
    // Example: if everything up to split_line is present but split_line2 is absent, id is
    // R.id.split_line2 and total_amount_tv is never searched for.
    missingId: {
      id = R.id.back_amount_tv;
      TextView backAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (backAmountTv == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.extra_amount_tv;
      TextView extraAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (extraAmountTv == null) {
        break missingId;
      }

      id = R.id.extra_pay_tv;
      TextView extraPayTv = ViewBindings.findChildViewById(rootView, id);
      if (extraPayTv == null) {
        break missingId;
      }

      id = R.id.service_amount_tv;
      TextView serviceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmountTv == null) {
        break missingId;
      }

      // split_line and split_line2 are separate ids and both are required, so removing either from
      // the layout makes bind throw.
      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.split_line2;
      View splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // Reached only after all eight views are found.
      return new MineMyIncomeMonthItemBinding((ConstraintLayout) rootView, backAmountTv, centerLine,
          extraAmountTv, extraPayTv, serviceAmountTv, splitLine, splitLine2, totalAmountTv);
    }
    // Only a break reaches this point, and the message then names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
