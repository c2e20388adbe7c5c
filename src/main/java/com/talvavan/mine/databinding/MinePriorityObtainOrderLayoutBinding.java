/*
 * Inflates the mine_priority_obtain_order_layout resource and keeps typed references to its
 * ConstraintLayout root, five TextViews and one ToggleButton. Every path through inflate ends in
 * bind. bind resolves the six children in a fixed order and builds the binding only when all of
 * them are found, so the public fields are never null once an instance exists.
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
import com.talvavan.teacherbase.util.ToggleButton;

public final class MinePriorityObtainOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentObtainOrderLimit;

  @NonNull
  public final TextView mineTextview3;

  /**
   * Bound from R.id.priority_obtain_introduce, which differs from the field name.
   */
  @NonNull
  public final TextView obtainIntroduce;

  /**
   * This is the teacherbase.util ToggleButton found at R.id.priority_obtain_order_switch. A view
   * of another class under that id would not match this declared type.
   */
  @NonNull
  public final ToggleButton orderSwitch;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView unAnswerDesc;

  private MinePriorityObtainOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentObtainOrderLimit, @NonNull TextView mineTextview3,
      @NonNull TextView obtainIntroduce, @NonNull ToggleButton orderSwitch,
      @NonNull TextView orderTitle, @NonNull TextView unAnswerDesc) {
    this.rootView = rootView;
    this.currentObtainOrderLimit = currentObtainOrderLimit;
    this.mineTextview3 = mineTextview3;
    this.obtainIntroduce = obtainIntroduce;
    this.orderSwitch = orderSwitch;
    this.orderTitle = orderTitle;
    this.unAnswerDesc = unAnswerDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePriorityObtainOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePriorityObtainOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. Adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_priority_obtain_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePriorityObtainOrderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups start with current_obtain_order_limit. For example, if it is found but
    // mine_textview3 is missing, id still holds mine_textview3 at the break, that name is
    // reported, and the remaining four ids are never searched.
    missingId: {
      id = R.id.current_obtain_order_limit;
      TextView currentObtainOrderLimit = ViewBindings.findChildViewById(rootView, id);
      if (currentObtainOrderLimit == null) {
        break missingId;
      }

      id = R.id.mine_textview3;
      TextView mineTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (mineTextview3 == null) {
        break missingId;
      }

      id = R.id.priority_obtain_introduce;
      TextView obtainIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (obtainIntroduce == null) {
        break missingId;
      }

      id = R.id.priority_obtain_order_switch;
      ToggleButton orderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitch == null) {
        break missingId;
      }

      id = R.id.priority_obtain_order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.un_answer_desc;
      TextView unAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (unAnswerDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is some other type. It happens
      // only after all six children are found.
      return new MinePriorityObtainOrderLayoutBinding((ConstraintLayout) rootView,
          currentObtainOrderLimit, mineTextview3, obtainIntroduce, orderSwitch, orderTitle,
          unAnswerDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
