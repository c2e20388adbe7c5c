/*
 * Holds typed references to the root ConstraintLayout of mine_settle_order_item and its twelve
 * children: eight TextViews, one RCImageView and three plain Views. Both inflate overloads inflate
 * that layout and pass it to bind. bind finds every child by ID and builds the binding only when
 * all twelve were found; otherwise it throws a NullPointerException naming the first missing ID.
 * Field names and layout IDs differ in several places, such as the tv_ prefix being dropped, so
 * bind is the reference for which ID backs which field.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;

/** View binding for the {@code mine_settle_order_item} layout. */
public final class MineSettleOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by tv_closing_amount; the next two fields use tv_discount_amount and
   * tv_divided_amount.
   */
  @NonNull
  public final TextView closingAmount;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView dividedAmount;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mineOrderBackItemLine;

  @NonNull
  public final TextView mineOrderBackItemSeeOrder;

  @NonNull
  public final TextView mineOrderBackItemTime;

  /**
   * Found by mine_order_back_item_user_avatar and typed as RCImageView.
   */
  @NonNull
  public final RCImageView mineOrderBackItemUserAvatar;

  @NonNull
  public final TextView mineOrderBackItemUserNickname;

  /**
   * mineOrderItemLine1 and mineOrderItemLine2 are plain Views found by mine_order_item_line1 and
   * mine_order_item_line2.
   */
  @NonNull
  public final View mineOrderItemLine1;

  @NonNull
  public final View mineOrderItemLine2;

  /**
   * Looked up by tv_proportion; servicePricing below uses tv_service_pricing.
   */
  @NonNull
  public final TextView proportion;

  @NonNull
  public final TextView servicePricing;

  /**
   * Private, so instances come only from bind; the parameter order differs from the lookup order
   * in bind, and each argument there must match its type and position here.
   */
  private MineSettleOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closingAmount, @NonNull TextView discountAmount,
      @NonNull TextView dividedAmount, @NonNull View mineOrderBackItemLine,
      @NonNull TextView mineOrderBackItemSeeOrder, @NonNull TextView mineOrderBackItemTime,
      @NonNull RCImageView mineOrderBackItemUserAvatar,
      @NonNull TextView mineOrderBackItemUserNickname, @NonNull View mineOrderItemLine1,
      @NonNull View mineOrderItemLine2, @NonNull TextView proportion,
      @NonNull TextView servicePricing) {
    this.rootView = rootView;
    this.closingAmount = closingAmount;
    this.discountAmount = discountAmount;
    this.dividedAmount = dividedAmount;
    this.mineOrderBackItemLine = mineOrderBackItemLine;
    this.mineOrderBackItemSeeOrder = mineOrderBackItemSeeOrder;
    this.mineOrderBackItemTime = mineOrderBackItemTime;
    this.mineOrderBackItemUserAvatar = mineOrderBackItemUserAvatar;
    this.mineOrderBackItemUserNickname = mineOrderBackItemUserNickname;
    this.mineOrderItemLine1 = mineOrderItemLine1;
    this.mineOrderItemLine2 = mineOrderItemLine2;
    this.proportion = proportion;
    this.servicePricing = servicePricing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so a container must give it
    // layout params when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only creates layout params from the parent; the addView
    // below attaches when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.mine_settle_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettleOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name, from mine_order_back_item_line to
    // tv_service_pricing, each setting id first; if both tv_proportion and mine_order_item_line2
    // are missing, the exception names mine_order_item_line2, which comes first.
    missingId: {
      id = R.id.mine_order_back_item_line;
      View mineOrderBackItemLine = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderBackItemLine == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_see_order;
      TextView mineOrderBackItemSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderBackItemSeeOrder == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_time;
      TextView mineOrderBackItemTime = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderBackItemTime == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_user_avatar;
      // The target type comes from this variable, so a view with this ID that is not an
      // RCImageView fails with ClassCastException instead of returning null.
      RCImageView mineOrderBackItemUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderBackItemUserAvatar == null) {
        break missingId;
      }

      id = R.id.mine_order_back_item_user_nickname;
      TextView mineOrderBackItemUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderBackItemUserNickname == null) {
        break missingId;
      }

      id = R.id.mine_order_item_line1;
      View mineOrderItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemLine1 == null) {
        break missingId;
      }

      id = R.id.mine_order_item_line2;
      View mineOrderItemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemLine2 == null) {
        break missingId;
      }

      id = R.id.tv_closing_amount;
      TextView closingAmount = ViewBindings.findChildViewById(rootView, id);
      if (closingAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.tv_divided_amount;
      TextView dividedAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividedAmount == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.tv_service_pricing;
      TextView servicePricing = ViewBindings.findChildViewById(rootView, id);
      if (servicePricing == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new MineSettleOrderItemBinding((ConstraintLayout) rootView, closingAmount,
          discountAmount, dividedAmount, mineOrderBackItemLine, mineOrderBackItemSeeOrder,
          mineOrderBackItemTime, mineOrderBackItemUserAvatar, mineOrderBackItemUserNickname,
          mineOrderItemLine1, mineOrderItemLine2, proportion, servicePricing);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
