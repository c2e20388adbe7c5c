/*
 * Wraps call_setmeal_call_layout, a StatusView root holding coupon texts, a duration row with add
 * and subtract images and minute and time texts, a price title and value, divider views, and a
 * nested pay block. bind looks up twelve ids in order. It wraps the view under price_layout with
 * CallSetmealBotPayLayoutBinding.bind, which makes its own ten lookups under that view, so one
 * successful bind resolves 22 ids. The root is stored both as the private root and as the public
 * statusView field.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

public final class CallSetmealCallLayoutBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final TextView couponCoupon;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView durationAdd;

  @NonNull
  public final View durationLine;

  @NonNull
  public final TextView durationMinute;

  @NonNull
  public final ImageView durationSub;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final CallSetmealBotPayLayoutBinding priceLayoutBinding;

  @NonNull
  public final View priceLine;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final StatusView statusView;

  private CallSetmealCallLayoutBinding(@NonNull StatusView rootView,
      @NonNull TextView couponCoupon, @NonNull TextView couponTitle,
      @NonNull ImageView durationAdd, @NonNull View durationLine,
      @NonNull TextView durationMinute, @NonNull ImageView durationSub,
      @NonNull TextView durationTime, @NonNull TextView durationTitle, @NonNull TextView price,
      @NonNull CallSetmealBotPayLayoutBinding priceLayoutBinding, @NonNull View priceLine,
      @NonNull TextView priceTitle, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.couponCoupon = couponCoupon;
    this.couponTitle = couponTitle;
    this.durationAdd = durationAdd;
    this.durationLine = durationLine;
    this.durationMinute = durationMinute;
    this.durationSub = durationSub;
    this.durationTime = durationTime;
    this.durationTitle = durationTitle;
    this.price = price;
    this.priceLayoutBinding = priceLayoutBinding;
    this.priceLine = priceLine;
    this.priceTitle = priceTitle;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSetmealCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSetmealCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view joins parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.call_setmeal_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSetmealCallLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_coupon;
      TextView couponCoupon = rootView.findViewById(id);
      if (couponCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.duration_add;
      ImageView durationAdd = rootView.findViewById(id);
      if (durationAdd == null) {
        break missingId;
      }

      id = R.id.duration_line;
      View durationLine = rootView.findViewById(id);
      if (durationLine == null) {
        break missingId;
      }

      id = R.id.duration_minute;
      TextView durationMinute = rootView.findViewById(id);
      if (durationMinute == null) {
        break missingId;
      }

      id = R.id.duration_sub;
      ImageView durationSub = rootView.findViewById(id);
      if (durationSub == null) {
        break missingId;
      }

      id = R.id.duration_time;
      TextView durationTime = rootView.findViewById(id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = rootView.findViewById(id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      // price_layout is searched from this root, but the nested bind then searches only beneath
      // it, so the pay block's ten ids must sit inside that view.
      View priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }
      // A missing id inside the pay block throws from the nested bind with the nested id in its
      // message; for example, a layout lacking pay_coupon reports pay_coupon, not price_layout.
      CallSetmealBotPayLayoutBinding priceLayoutBinding = CallSetmealBotPayLayoutBinding.bind(priceLayout);

      id = R.id.price_line;
      View priceLine = rootView.findViewById(id);
      if (priceLine == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      // This cast comes after all lookups, so a root that is not a StatusView is detected only
      // once every id has resolved; statusView and the root are then the same object.
      StatusView statusView = (StatusView) rootView;

      // Both the root argument and statusView come from the same cast, so getRoot() and statusView
      // return one view.
      return new CallSetmealCallLayoutBinding((StatusView) rootView, couponCoupon, couponTitle,
          durationAdd, durationLine, durationMinute, durationSub, durationTime, durationTitle,
          price, priceLayoutBinding, priceLine, priceTitle, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
