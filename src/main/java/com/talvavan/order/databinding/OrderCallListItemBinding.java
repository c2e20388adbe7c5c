/*
 * Gives typed access to the ten child views of the order_call_list_item layout under its
 * BLConstraintLayout root, so callers set text and images through fields instead of lookups.
 * inflate creates the layout detached or attached as asked and passes the root to bind. bind
 * checks every ID in a fixed sequence and either returns a complete binding or throws, naming the
 * first absent view. No field is null once an instance exists, since the constructor is private
 * and reached only after every lookup succeeds.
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
import com.noober.background.view.BLTextView;

public final class OrderCallListItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BLTextView callTypeText;

  @NonNull
  public final TextView leftText1;

  @NonNull
  public final TextView leftText2;

  @NonNull
  public final TextView leftText3;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rightText1;

  @NonNull
  public final TextView rightText2;

  @NonNull
  public final TextView rightText3;

  /**
   * Private so that instances only come from bind, which ensures each argument is a located view.
   */
  private OrderCallListItemBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull BLTextView callTypeText, @NonNull TextView leftText1, @NonNull TextView leftText2,
      @NonNull TextView leftText3, @NonNull ImageView level, @NonNull TextView nameText,
      @NonNull TextView rightText1, @NonNull TextView rightText2, @NonNull TextView rightText3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callTypeText = callTypeText;
    this.leftText1 = leftText1;
    this.leftText2 = leftText2;
    this.leftText3 = leftText3;
    this.level = level;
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
  public static OrderCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters matching the
    // parent's type; the addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.order_call_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCallListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and when several views are missing only the first in sequence is
    // reported. For example, if leftTv2 and rightTv3 are both absent, bind breaks at leftTv2 and
    // never checks the rest.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callTypeTv;
      BLTextView callTypeText = ViewBindings.findChildViewById(rootView, id);
      if (callTypeText == null) {
        break missingId;
      }

      id = R.id.leftTv1;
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
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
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

      // The cast requires the inflated root to be a BLConstraintLayout.
      return new OrderCallListItemBinding((BLConstraintLayout) rootView, avatar, callTypeText,
          leftText1, leftText2, leftText3, level, nameText, rightText1, rightText2, rightText3);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the error names the
    // view, for example one ending in id/rightTv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
