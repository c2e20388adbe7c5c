/*
 * Wraps the order_list_question_total_number_item layout, whose root is itself a single TextView,
 * so there are no child lookups. bind checks for null and exposes that same view both as the root
 * and as totalNumber.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.order.R;

public final class OrderListQuestionTotalNumberItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView totalNumber;

  private OrderListQuestionTotalNumberItemBinding(@NonNull TextView rootView,
      @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListQuestionTotalNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListQuestionTotalNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params; attaching is left to the flag, and
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.order_list_question_total_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListQuestionTotalNumberItemBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup here would fail first; a null rootView gives an
    // exception whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a TextView; totalNumber and
    // the root are the same object.
    TextView totalNumber = (TextView) rootView;

    return new OrderListQuestionTotalNumberItemBinding((TextView) rootView, totalNumber);
  }
}
