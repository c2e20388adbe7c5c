/*
 * Turns one coupon list row into a binding object with a ConstraintLayout root and eleven child
 * references: a background ImageView and ten TextViews. Both inflate overloads build the tree from
 * R.layout.mine_new_coupon_item and hand the root to bind. bind resolves the children in a fixed
 * order and stops at the first ID it cannot find. Because the constructor is private and reached
 * only after all lookups pass, every public field of a returned binding refers to a real view in
 * that row's tree. One binding is made per inflated row. Its fields are only as current as the
 * tree it was bound to.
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

public final class MineNewCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCoupon;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView hadDistribute;

  @NonNull
  public final TextView hadUsed;

  @NonNull
  public final TextView indate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView selector;

  @NonNull
  public final TextView useCondition;

  /**
   * Takes every child in the order bind finds them. Adding a view to the layout means adding a
   * parameter here, a field above, and a lookup in bind.
   */
  private MineNewCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCoupon,
      @NonNull TextView couponTitle, @NonNull TextView couponType, @NonNull TextView createTime,
      @NonNull TextView hadDistribute, @NonNull TextView hadUsed, @NonNull TextView indate,
      @NonNull TextView price, @NonNull TextView priceUnit, @NonNull TextView selector,
      @NonNull TextView useCondition) {
    this.rootView = rootView;
    this.bgCoupon = bgCoupon;
    this.couponTitle = couponTitle;
    this.couponType = couponType;
    this.createTime = createTime;
    this.hadDistribute = hadDistribute;
    this.hadUsed = hadUsed;
    this.indate = indate;
    this.price = price;
    this.priceUnit = priceUnit;
    this.selector = selector;
    this.useCondition = useCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout params. The caller must set
    // params or add the row to a parent before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is fixed at false, so the inflater returns the row root rather than the
    // parent. Attaching, if asked for, is done by addView on the next line.
    View root = inflater.inflate(R.layout.mine_new_coupon_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because the parent is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewCouponItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup jumps past the return to the error code with id already set. This avoids
    // a separate flag or a nested if for each of the eleven views.
    missingId: {
      // The field names drop the iv_ and tv_ prefixes of the layout IDs. For example, bgCoupon is
      // bound to R.id.iv_bg_coupon and price to R.id.tv_price.
      id = R.id.iv_bg_coupon;
      ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.tv_had_distribute;
      TextView hadDistribute = ViewBindings.findChildViewById(rootView, id);
      if (hadDistribute == null) {
        break missingId;
      }

      id = R.id.tv_had_used;
      TextView hadUsed = ViewBindings.findChildViewById(rootView, id);
      if (hadUsed == null) {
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

      id = R.id.tv_selector;
      TextView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView useCondition = ViewBindings.findChildViewById(rootView, id);
      if (useCondition == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven lookups pass. A row whose root
      // is another class therefore throws ClassCastException, not the missing-view error.
      return new MineNewCouponItemBinding((ConstraintLayout) rootView, bgCoupon, couponTitle,
          couponType, createTime, hadDistribute, hadUsed, indate, price, priceUnit, selector,
          useCondition);
    }
    // getResourceName gives the full package:type/entry form. A row lacking tv_price_unit
    // therefore produces a message ending in id/tv_price_unit, after every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
