/*
 * Inflates or wraps the order search count item layout and keeps typed references to its root, two
 * text views, a barrier and three guidelines. Both inflate overloads end in bind, which looks up
 * the six children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Only when all six are present does it build the binding.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;

public final class OrderSearchCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final Barrier countBarrier;

  @NonNull
  public final TextView countPrefix;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Called only from bind after every lookup has returned a view, so no field is ever null.
   */
  private OrderSearchCountItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull Barrier countBarrier, @NonNull TextView countPrefix,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.count = count;
    this.countBarrier = countBarrier;
    this.countPrefix = countPrefix;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSearchCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params for the parent's
    // type without being added. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.order_search_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSearchCountItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Example: if count is found but count_barrier is not, id still holds R.id.count_barrier at
    // the break, and the message names it as <package>:id/count_barrier.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_barrier;
      Barrier countBarrier = ViewBindings.findChildViewById(rootView, id);
      if (countBarrier == null) {
        break missingId;
      }

      id = R.id.count_prefix;
      TextView countPrefix = ViewBindings.findChildViewById(rootView, id);
      if (countPrefix == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OrderSearchCountItemBinding((ConstraintLayout) rootView, count, countBarrier,
          countPrefix, leftGuideline, rightGuideline, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
