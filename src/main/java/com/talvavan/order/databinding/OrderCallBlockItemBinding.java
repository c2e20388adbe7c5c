/*
 * Holds typed references to the views of the order_call_block_item layout under its
 * BLConstraintLayout root. Callers get an instance either from inflate, which builds the layout
 * and then defers to bind, or from bind on a view inflated elsewhere. bind looks up each required
 * ID in a fixed order and stops at the first one not found, so a binding exists only when every
 * view is present.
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

public final class OrderCallBlockItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BLTextView chatText;

  @NonNull
  public final TextView leftText1;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rightText1;

  private OrderCallBlockItemBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull BLTextView chatText, @NonNull TextView leftText1, @NonNull ImageView level,
      @NonNull TextView nameText, @NonNull TextView rightText1) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatText = chatText;
    this.leftText1 = leftText1;
    this.level = level;
    this.nameText = nameText;
    this.rightText1 = rightText1;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCallBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCallBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout type, while the attach decision stays with the check below.
    View root = inflater.inflate(R.layout.order_call_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCallBlockItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when the label is broken it holds the ID that
      // failed. If chatTv is absent, the later lookups never run and the message names chatTv.
      id = R.id.avatarIv;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chatTv;
      BLTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.leftTv1;
      TextView leftText1 = ViewBindings.findChildViewById(rootView, id);
      if (leftText1 == null) {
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

      // The cast assumes the layout root is a BLConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new OrderCallBlockItemBinding((BLConstraintLayout) rootView, avatar, chatText,
          leftText1, level, nameText, rightText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
