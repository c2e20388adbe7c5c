/*
 * Binds a mine_complaint_detail_item view to its date text and its divider view. inflate hands the
 * root to bind, which checks date and then mine_divider. It either returns a complete binding or
 * throws, naming the first absent id.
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

public final class MineComplaintDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as a plain View, so a view of any type at mine_divider satisfies bind.
   */
  @NonNull
  public final View divider;

  private MineComplaintDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull View divider) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineComplaintDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineComplaintDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_complaint_detail_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineComplaintDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If both ids are missing, date is reported because it is checked first.
      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.mine_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MineComplaintDetailItemBinding((ConstraintLayout) rootView, dateText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
