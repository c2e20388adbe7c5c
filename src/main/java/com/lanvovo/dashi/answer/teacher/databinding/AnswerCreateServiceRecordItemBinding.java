/*
 * Holds typed references to the five text views of the answer_create_service_record_item layout,
 * whose root is a BLConstraintLayout. inflate creates the tree and passes it to bind. bind
 * resolves each text view by id and throws a NullPointerException with the name of the first one
 * missing.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLConstraintLayout;

public final class AnswerCreateServiceRecordItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  @NonNull
  public final TextView auditStateText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView priceText;

  /**
   * Bound to tvPriceLabel, separate from priceText, which is bound to tvPrice. Both are required.
   */
  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final TextView serviceNameText;

  private AnswerCreateServiceRecordItemBinding(@NonNull BLConstraintLayout root,
      @NonNull TextView auditStateText, @NonNull TextView createTimeText,
      @NonNull TextView priceText, @NonNull TextView priceLabelText,
      @NonNull TextView serviceNameText) {
    this.root = root;
    this.auditStateText = auditStateText;
    this.createTimeText = createTimeText;
    this.priceText = priceText;
    this.priceLabelText = priceLabelText;
    this.serviceNameText = serviceNameText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerCreateServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCreateServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater set the root's layout params, and false keeps the inflated
    // root as the return value.
    View root = inflater.inflate(R.layout.answer_create_service_record_item, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCreateServiceRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // The checks run in this order. If only tvPriceLabel is absent, the block exits with id at
      // R.id.tvPriceLabel, and that name appears in the message.
      id = R.id.tvAuditState;
      TextView auditStateText = ViewBindings.findChildViewById(rootView, id);
      if (auditStateText == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView priceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelText == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of the wrong type that has
      // every child throws ClassCastException here.
      return new AnswerCreateServiceRecordItemBinding((BLConstraintLayout) rootView, auditStateText,
          createTimeText, priceText, priceLabelText, serviceNameText);
    }
    // Reached only through a break, and the failed id is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
