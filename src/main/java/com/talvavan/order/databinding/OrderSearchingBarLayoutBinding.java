/*
 * Wraps the searching bar layout, a LinearLayout root holding a text input and a search text view.
 * bind finds the input and the search view among the root's children and reports the first absent
 * id through a NullPointerException. It reuses the root itself as barLayout.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;

public final class OrderSearchingBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView search;

  /**
   * Parameter order differs from field order. bind passes the same LinearLayout as both rootView
   * and barLayout, so getRoot() and barLayout are one object.
   */
  private OrderSearchingBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText input, @NonNull LinearLayout barLayout, @NonNull TextView search) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.input = input;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSearchingBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchingBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.order_searching_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSearchingBarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // This view is not looked up by id. The root is cast directly, which throws
      // ClassCastException if it is not a LinearLayout, and this happens before the search lookup.
      LinearLayout barLayout = (LinearLayout) rootView;

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new OrderSearchingBarLayoutBinding(barLayout, input, barLayout, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
