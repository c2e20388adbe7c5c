/*
 * Binds the order_pay_consult_title_item layout, whose LinearLayout root must contain one TextView
 * with the tv_service_show ID. Both inflate overloads hand the root to bind, which either returns
 * a binding with that view set or throws naming the missing ID.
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

public final class OrderPayConsultTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showText;

  private OrderPayConsultTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showText) {
    this.rootView = rootView;
    this.showText = showText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayConsultTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayConsultTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pay_consult_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayConsultTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so after a break, id can only be tv_service_show.
    missingId: {
      id = R.id.tv_service_show;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a top view that is not a LinearLayout throws
      // ClassCastException here.
      return new OrderPayConsultTitleItemBinding((LinearLayout) rootView, showText);
    }
    // Missing views end in this NullPointerException, with the ID turned into its resource name;
    // no binding is created with the field unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
