/*
 * Gives typed access to the seven text views of the
 * order_list_question_has_answer_child_content_item layout, covering a time, a comment and several
 * amount fields. The inflate overloads build the tree and pass its root to bind. bind resolves
 * each id in turn and either returns a fully populated instance or throws naming the first missing
 * id. No state is kept beyond the view references, which are fixed once built.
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

public final class OrderListQuestionHasAnswerChildContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView closingAmount;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView divideIntoAmount;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final TextView servicePrice;

  private OrderListQuestionHasAnswerChildContentItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView downTime, @NonNull TextView comment, @NonNull TextView closingAmount,
      @NonNull TextView discountAmount, @NonNull TextView divideIntoAmount,
      @NonNull TextView proportion, @NonNull TextView servicePrice) {
    this.rootLayout = rootLayout;
    this.downTime = downTime;
    this.comment = comment;
    this.closingAmount = closingAmount;
    this.discountAmount = discountAmount;
    this.divideIntoAmount = divideIntoAmount;
    this.proportion = proportion;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderListQuestionHasAnswerChildContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListQuestionHasAnswerChildContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build matching layout params. Attachment
    // happens through addView when the flag asks for it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.order_list_question_has_answer_child_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListQuestionHasAnswerChildContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. Example: with down_time and order_textview_comment found but
    // tv_closing_amount absent, the third check breaks with id equal to R.id.tv_closing_amount,
    // and the discount, divide-into, proportion and price ids are never looked up.
    missingId: {
      id = R.id.down_time;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      // The resource id here is order_textview_comment, while the field is called comment;
      // renaming either side means updating this lookup.
      id = R.id.order_textview_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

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

      id = R.id.tv_divide_into_amount;
      TextView divideIntoAmount = ViewBindings.findChildViewById(rootView, id);
      if (divideIntoAmount == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // Reached only if all seven views exist; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new OrderListQuestionHasAnswerChildContentItemBinding((ConstraintLayout) rootView,
          downTime, comment, closingAmount, discountAmount, divideIntoAmount, proportion,
          servicePrice);
    }
    // Builds the error text from the resource name of whichever id made the block break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
