/*
 * Inflates the mine_selected_coupon_layout resource and binds an ImageView and five TextViews
 * under a ConstraintLayout root, also exposing that root as the public container field. inflate
 * always ends in bind, which resolves the six children in order and constructs the binding only
 * when every one is found.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineSelectedCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child. bind casts rootView and stores the same object here and in
   * rootView, so container and getRoot() are identical.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView bgCoupon;

  @NonNull
  public final TextView couponType;

  /**
   * Bound from R.id.tv_indate.
   */
  @NonNull
  public final TextView indate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView useCondition;

  private MineSelectedCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView bgCoupon,
      @NonNull TextView couponType, @NonNull TextView indate, @NonNull TextView price,
      @NonNull TextView priceUnit, @NonNull TextView useCondition) {
    this.rootView = rootView;
    this.container = container;
    this.bgCoupon = bgCoupon;
    this.couponType = couponType;
    this.indate = indate;
    this.price = price;
    this.priceUnit = priceUnit;
    this.useCondition = useCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSelectedCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSelectedCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The inflater does not attach, and addView below
    // attaches the root at most once.
    View root = inflater.inflate(R.layout.mine_selected_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSelectedCouponLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately rather than a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups start at iv_bg_coupon. For example, if it and tv_coupon_type are found but
      // tv_indate is absent, id is left at tv_indate and that name is reported.
      id = R.id.iv_bg_coupon;
      ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.tv_indate;
      TextView indate = ViewBindings.findChildViewById(rootView, id);
      if (indate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView useCondition = ViewBindings.findChildViewById(rootView, id);
      if (useCondition == null) {
        break missingId;
      }

      return new MineSelectedCouponLayoutBinding((ConstraintLayout) rootView, container, bgCoupon,
          couponType, indate, price, priceUnit, useCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
