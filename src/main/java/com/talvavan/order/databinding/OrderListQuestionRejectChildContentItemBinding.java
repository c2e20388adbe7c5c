/*
 * Gives typed access to the three text views of the order_list_question_reject_child_content_item
 * layout, including a reject-reason text. The inflate overloads build the tree and pass its root
 * to bind. bind checks down_time, reject_reason and tv_service_pricing in that order and throws on
 * the first one absent.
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

import com.talvavan.order.R;

public final class OrderListQuestionRejectChildContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView servicePricing;

  /**
   * Private so the only path in is bind, which guarantees non-null arguments.
   */
  private OrderListQuestionRejectChildContentItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView downTime, @NonNull TextView rejectReason, @NonNull TextView servicePricing) {
    this.rootLayout = rootLayout;
    this.downTime = downTime;
    this.rejectReason = rejectReason;
    this.servicePricing = servicePricing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderListQuestionRejectChildContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListQuestionRejectChildContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params; it is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_list_question_reject_child_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListQuestionRejectChildContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only reject_reason is missing, down_time has already been found, id is
    // R.id.reject_reason at the break, and tv_service_pricing is never looked up.
    missingId: {
      id = R.id.down_time;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.tv_service_pricing;
      TextView servicePricing = ViewBindings.findChildViewById(rootView, id);
      if (servicePricing == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout, or the cast throws.
      return new OrderListQuestionRejectChildContentItemBinding((ConstraintLayout) rootView,
          downTime, rejectReason, servicePricing);
    }
    // Reached only after a break; id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
