/*
 * Binds the mine_complaint_to_order_item layout: a ConstraintLayout root and one text view with ID
 * mine_tv_order. Inflation always goes through bind, which returns a binding only when that view
 * is found and throws otherwise.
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

public final class MineComplaintToOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTvOrder;

  private MineComplaintToOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTvOrder) {
    this.rootView = rootView;
    this.mineTvOrder = mineTvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplaintToOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineComplaintToOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.mine_complaint_to_order_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineComplaintToOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.mine_tv_order;
      TextView mineTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineTvOrder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineComplaintToOrderItemBinding((ConstraintLayout) rootView, mineTvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
