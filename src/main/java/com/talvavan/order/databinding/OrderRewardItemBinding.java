/*
 * Binds the order_reward_item layout: an avatar, a level image, a name and two columns of three
 * text rows each, under a BLConstraintLayout root. Both inflate overloads hand the root to bind.
 * bind looks up nine children in a fixed order, throws on the first absent one, and only then
 * builds the instance through the private constructor.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OrderRewardItemBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so getRoot gives callers that class directly; bind's cast
   * requires the layout's top view to be one.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView leftText1;

  @NonNull
  public final TextView leftText2;

  @NonNull
  public final TextView leftText3;

  @NonNull
  public final ImageView levelView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rightText1;

  @NonNull
  public final TextView rightText2;

  @NonNull
  public final TextView rightText3;

  /**
   * Reachable only from bind, after every reference has been found, so no field of a returned
   * binding is null.
   */
  private OrderRewardItemBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView avatarView,
      @NonNull TextView leftText1, @NonNull TextView leftText2, @NonNull TextView leftText3,
      @NonNull ImageView levelView, @NonNull TextView nameText, @NonNull TextView rightText1,
      @NonNull TextView rightText2, @NonNull TextView rightText3) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.leftText1 = leftText1;
    this.leftText2 = leftText2;
    this.leftText3 = leftText3;
    this.levelView = levelView;
    this.nameText = nameText;
    this.rightText1 = rightText1;
    this.rightText2 = rightText2;
    this.rightText3 = rightText3;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and calls addView separately; with attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.order_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the failing view. For
    // example, if only levelIv is missing, the four lookups before it succeed and the message
    // names levelIv.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.leftTv1;
      // The left and right columns are looked up one by one; leftTv1 through rightTv3 must all
      // exist, or bind throws at the first absent one.
      TextView leftText1 = ViewBindings.findChildViewById(rootView, id);
      if (leftText1 == null) {
        break missingId;
      }

      id = R.id.leftTv2;
      TextView leftText2 = ViewBindings.findChildViewById(rootView, id);
      if (leftText2 == null) {
        break missingId;
      }

      id = R.id.leftTv3;
      TextView leftText3 = ViewBindings.findChildViewById(rootView, id);
      if (leftText3 == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rightTv1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightTv2;
      TextView rightText2 = ViewBindings.findChildViewById(rootView, id);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.rightTv3;
      TextView rightText3 = ViewBindings.findChildViewById(rootView, id);
      if (rightText3 == null) {
        break missingId;
      }

      // A top view that is not a BLConstraintLayout throws ClassCastException here, after all nine
      // lookups have passed.
      return new OrderRewardItemBinding((BLConstraintLayout) rootView, avatarView, leftText1,
          leftText2, leftText3, levelView, nameText, rightText1, rightText2, rightText3);
    }
    // Turns the saved ID into its resource name for the NullPointerException message; no binding
    // is returned when any view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
