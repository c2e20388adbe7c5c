/*
 * Binds the shop fragment layout, a LinearLayout root holding a BaseListView and a number text
 * view. bind looks up baseListView first and numTv second. The first one absent stops the lookups
 * and its resource name goes into a NullPointerException; otherwise the root is cast and both
 * views are stored in final fields.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;
import com.talvavan.teacherbase.view.BaseListView;

public final class OrderShopFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseListView baseListView;

  @NonNull
  public final TextView numTv;

  private OrderShopFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseListView baseListView, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.baseListView = baseListView;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params type to the root. With attachToParent true, that
    // same parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShopFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      id = R.id.baseListView;
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      return new OrderShopFragmentBinding((LinearLayout) rootView, baseListView, numTv);
    }
    // Example: with baseListView present but numTv absent, id holds R.id.numTv here, so the
    // message ends with its entry name, id/numTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
