/*
 * Wraps a layout whose binding holds only its LinearLayout root, with no child views looked up.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.order.R;

public final class OrderViewFillConsultReportGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderViewFillConsultReportGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewFillConsultReportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewFillConsultReportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_view_fill_consult_report_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewFillConsultReportGuideBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so without this check a null root would yield a
    // binding whose getRoot returns null. The check turns that into an immediate
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new OrderViewFillConsultReportGuideBinding((LinearLayout) rootView);
  }
}
