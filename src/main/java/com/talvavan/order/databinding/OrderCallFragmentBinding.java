/*
 * Gives typed access to the tab control, the call-record text and the view pager of the
 * order_call_fragment layout under its ConstraintLayout root. inflate builds the layout and hands
 * the result to bind. bind resolves the three IDs in order and returns a binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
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
import com.talvavan.teacherbase.view.ControllerTab;
import com.talvavan.teacherbase.view.ControllerViewPager;

public final class OrderCallFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ControllerTab controllerTab;

  @NonNull
  public final TextView callRecordText;

  @NonNull
  public final ControllerViewPager viewPager;

  private OrderCallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControllerTab controllerTab, @NonNull TextView callRecordText,
      @NonNull ControllerViewPager viewPager) {
    this.rootView = rootView;
    this.controllerTab = controllerTab;
    this.callRecordText = callRecordText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated detached and added to
    // parent only when requested, so the one-argument overload gives the caller a detached root to
    // place itself.
    View root = inflater.inflate(R.layout.order_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCallFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.controller_tab;
      ControllerTab controllerTab = ViewBindings.findChildViewById(rootView, id);
      if (controllerTab == null) {
        break missingId;
      }

      // Reaching this lookup means controller_tab was found. If tv_call_record is missing, id now
      // holds its value and the thrown message reports it by its resource name.
      id = R.id.tv_call_record;
      TextView callRecordText = ViewBindings.findChildViewById(rootView, id);
      if (callRecordText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ControllerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new OrderCallFragmentBinding((ConstraintLayout) rootView, controllerTab,
          callRecordText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
