/*
 * Binds the target-customer filter guide layout, exposing its LinearLayout root and a single
 * BLConstraintLayout child for the next-step area. bind does one lookup and either returns the
 * binding or throws a NullPointerException naming clNextStep.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * View binding for the <code>mine_filter_target_customer_guide</code> layout.
 */
public final class MineFilterTargetCustomerGuideBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id clNextStep, so renaming this field does not change the lookup.
   */
  @NonNull
  public final BLConstraintLayout nextStepLayout;

  private MineFilterTargetCustomerGuideBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout nextStepLayout) {
    this.rootView = rootView;
    this.nextStepLayout = nextStepLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFilterTargetCustomerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFilterTargetCustomerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always gets the LinearLayout root rather
    // than the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_filter_target_customer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFilterTargetCustomerGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clNextStep;
      BLConstraintLayout nextStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextStepLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MineFilterTargetCustomerGuideBinding((LinearLayout) rootView, nextStepLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
