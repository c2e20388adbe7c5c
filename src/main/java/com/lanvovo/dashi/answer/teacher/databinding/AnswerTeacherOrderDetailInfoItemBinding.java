/*
 * Binds the order-detail info item, a ConstraintLayout root whose eight text views show amounts,
 * order time, proportion, service pricing, service type and evaluation over a BLView background.
 * The inflate overloads build the tree and pass it to bind. bind looks up all nine children by ID
 * in a fixed order and returns a binding only when every one is found, otherwise throwing with the
 * first absent ID.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLView;

public final class AnswerTeacherOrderDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the tv_ prefix of their IDs, so R.id.tv_closing_amount fills closingAmount;
   * search the layout by the prefixed name.
   */
  @NonNull
  public final TextView closingAmount;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView dividedAmount;

  @NonNull
  public final TextView evaluated;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final TextView servicePricing;

  @NonNull
  public final TextView serviceType;

  /**
   * Declared as BLView, so the child with ID view_bg must be that class or a subclass. A different
   * class throws ClassCastException at the assignment in bind instead of the missing-view error.
   */
  @NonNull
  public final BLView viewBg;

  private AnswerTeacherOrderDetailInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closingAmount, @NonNull TextView discountAmount,
      @NonNull TextView dividedAmount, @NonNull TextView evaluated, @NonNull TextView orderTime,
      @NonNull TextView proportion, @NonNull TextView servicePricing,
      @NonNull TextView serviceType, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.closingAmount = closingAmount;
    this.discountAmount = discountAmount;
    this.dividedAmount = dividedAmount;
    this.evaluated = evaluated;
    this.orderTime = orderTime;
    this.proportion = proportion;
    this.servicePricing = servicePricing;
    this.serviceType = serviceType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for building a standalone item with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would make inflate return the parent instead of the item root. So false
    // is passed and the attach is done by hand below, keeping root the item view that bind
    // searches under.
    View root = inflater.inflate(R.layout.answer_teacher_order_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherOrderDetailInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // With all nine present the checks fall through to the return, and removing any one of them
      // from the layout makes every bind call throw.
      id = R.id.tv_closing_amount;
      TextView closingAmount = ViewBindings.findChildViewById(rootView, id);
      if (closingAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.tv_divided_amount;
      TextView dividedAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividedAmount == null) {
        break missingId;
      }

      id = R.id.tv_evaluated;
      TextView evaluated = ViewBindings.findChildViewById(rootView, id);
      if (evaluated == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.tv_service_pricing;
      TextView servicePricing = ViewBindings.findChildViewById(rootView, id);
      if (servicePricing == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root itself is not looked up by ID but only cast, so its own ID plays no part in
      // binding.
      return new AnswerTeacherOrderDetailInfoItemBinding((ConstraintLayout) rootView, closingAmount,
          discountAmount, dividedAmount, evaluated, orderTime, proportion, servicePricing,
          serviceType, viewBg);
    }
    // Reached only by a break, with id naming the absent view; a missing tv_order_time, for
    // example, yields a name ending in :id/tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
