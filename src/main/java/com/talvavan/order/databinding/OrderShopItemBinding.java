/*
 * Binds the shop item layout, a LinearLayoutCompat root with a circular avatar image, two other
 * image views and fourteen text views. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind, which resolves the seventeen children one by one in a fixed order and
 * keeps them in final public fields. The first child not found ends the lookups with a
 * NullPointerException naming its id, so a layout lacking any one of them yields no binding.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as CircleImageView, so the layout's avatarIv element must be that class or a
   * subclass. The lookup result is cast at assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView couponPriceTitleTv;

  @NonNull
  public final TextView fcPriceTitleTv;

  @NonNull
  public final TextView fcPriceTv;

  /**
   * fenchengTitleTv and fengchengTv are spelled differently. Each is bound to an id of exactly its
   * own spelling, so the code and the layout must match letter for letter.
   */
  @NonNull
  public final TextView fenchengTitleTv;

  @NonNull
  public final TextView fengchengTv;

  @NonNull
  public final TextView jsPriceTitleTv;

  @NonNull
  public final TextView jsPriceTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceCouponTv;

  @NonNull
  public final TextView priceTotalTitleTv;

  @NonNull
  public final TextView priceTotalTv;

  @NonNull
  public final TextView shopDateTv;

  @NonNull
  public final ImageView shopImageIv;

  @NonNull
  public final TextView shopNumTv;

  @NonNull
  public final TextView shopTitleTv;

  /**
   * Arguments arrive in the same order as the lookups in bind, avatarIv through shopTitleTv, and
   * bind passes them by position. Since most are TextView, a swap among them would still compile.
   */
  private OrderShopItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView couponPriceTitleTv,
      @NonNull TextView fcPriceTitleTv, @NonNull TextView fcPriceTv,
      @NonNull TextView fenchengTitleTv, @NonNull TextView fengchengTv,
      @NonNull TextView jsPriceTitleTv, @NonNull TextView jsPriceTv, @NonNull ImageView levelIv,
      @NonNull TextView nameTv, @NonNull TextView priceCouponTv,
      @NonNull TextView priceTotalTitleTv, @NonNull TextView priceTotalTv,
      @NonNull TextView shopDateTv, @NonNull ImageView shopImageIv, @NonNull TextView shopNumTv,
      @NonNull TextView shopTitleTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.couponPriceTitleTv = couponPriceTitleTv;
    this.fcPriceTitleTv = fcPriceTitleTv;
    this.fcPriceTv = fcPriceTv;
    this.fenchengTitleTv = fenchengTitleTv;
    this.fengchengTv = fengchengTv;
    this.jsPriceTitleTv = jsPriceTitleTv;
    this.jsPriceTv = jsPriceTv;
    this.levelIv = levelIv;
    this.nameTv = nameTv;
    this.priceCouponTv = priceCouponTv;
    this.priceTotalTitleTv = priceTotalTitleTv;
    this.priceTotalTv = priceTotalTv;
    this.shopDateTv = shopDateTv;
    this.shopImageIv = shopImageIv;
    this.shopNumTv = shopNumTv;
    this.shopTitleTv = shopTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it. Adding happens only below when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.order_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShopItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Each step sets id before its search, so on a break id names the view that failed. Example:
    // if avatarIv through levelIv are found but nameTv is not, the tenth lookup breaks and the
    // message reports nameTv, leaving later views such as shopTitleTv unchecked.
    missingId: {
      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.couponPriceTitleTv;
      TextView couponPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.fcPriceTitleTv;
      TextView fcPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fcPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.fcPriceTv;
      TextView fcPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (fcPriceTv == null) {
        break missingId;
      }

      id = R.id.fenchengTitleTv;
      TextView fenchengTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fenchengTitleTv == null) {
        break missingId;
      }

      id = R.id.fengchengTv;
      TextView fengchengTv = ViewBindings.findChildViewById(rootView, id);
      if (fengchengTv == null) {
        break missingId;
      }

      id = R.id.jsPriceTitleTv;
      TextView jsPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (jsPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.jsPriceTv;
      TextView jsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (jsPriceTv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      // levelIv and shopImageIv are plain ImageView, so any ImageView subclass in the layout
      // satisfies them.
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceCouponTv;
      TextView priceCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCouponTv == null) {
        break missingId;
      }

      id = R.id.priceTotalTitleTv;
      TextView priceTotalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalTitleTv == null) {
        break missingId;
      }

      id = R.id.priceTotalTv;
      TextView priceTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalTv == null) {
        break missingId;
      }

      id = R.id.shopDateTv;
      TextView shopDateTv = ViewBindings.findChildViewById(rootView, id);
      if (shopDateTv == null) {
        break missingId;
      }

      id = R.id.shopImageIv;
      ImageView shopImageIv = ViewBindings.findChildViewById(rootView, id);
      if (shopImageIv == null) {
        break missingId;
      }

      id = R.id.shopNumTv;
      TextView shopNumTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNumTv == null) {
        break missingId;
      }

      id = R.id.shopTitleTv;
      TextView shopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new OrderShopItemBinding((LinearLayoutCompat) rootView, avatarIv, couponPriceTitleTv,
          fcPriceTitleTv, fcPriceTv, fenchengTitleTv, fengchengTv, jsPriceTitleTv, jsPriceTv,
          levelIv, nameTv, priceCouponTv, priceTotalTitleTv, priceTotalTv, shopDateTv, shopImageIv,
          shopNumTv, shopTitleTv);
    }
    // getResourceName gives the full package:type/entry form, so the message carries more than the
    // bare entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
