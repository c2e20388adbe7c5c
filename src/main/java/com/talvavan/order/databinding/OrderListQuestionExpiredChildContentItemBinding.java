/*
 * Gives typed access to the two text views of the order_list_question_expired_child_content_item
 * layout. Either inflate overload builds the tree and passes its root to bind, which looks up
 * down_time and then tv_service_pricing and throws on the first one missing.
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

public final class OrderListQuestionExpiredChildContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final TextView servicePricing;

  private OrderListQuestionExpiredChildContentItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView downTime, @NonNull TextView servicePricing) {
    // getRoot returns this reference unchanged.
    this.rootLayout = rootLayout;
    this.downTime = downTime;
    this.servicePricing = servicePricing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderListQuestionExpiredChildContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListQuestionExpiredChildContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.order_list_question_expired_child_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListQuestionExpiredChildContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If down_time is present but tv_service_pricing is not, id is left at R.id.tv_service_pricing
    // and the message names that id.
    missingId: {
      id = R.id.down_time;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.tv_service_pricing;
      TextView servicePricing = ViewBindings.findChildViewById(rootView, id);
      if (servicePricing == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new OrderListQuestionExpiredChildContentItemBinding((ConstraintLayout) rootView,
          downTime, servicePricing);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
