/*
 * Gives typed access to the child views of the order_live_item layout: two images, a name text and
 * three left and three right text views. The inflate overloads build the tree and pass its root to
 * bind. bind looks up nine ids in order and throws naming the first one missing. Otherwise it
 * returns an instance whose fields stay fixed, so a caller can keep it and reuse the references.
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

public final class OrderLiveItemBinding implements ViewBinding {
  /**
   * Root typed as BLConstraintLayout rather than a plain layout, so bind requires the layout's
   * root to be that class.
   */
  @NonNull
  private final BLConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView leftTv1;

  @NonNull
  public final TextView leftTv2;

  @NonNull
  public final TextView leftTv3;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rightTv1;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView rightTv3;

  private OrderLiveItemBinding(@NonNull BLConstraintLayout rootLayout, @NonNull ImageView avatarIv,
      @NonNull TextView leftTv1, @NonNull TextView leftTv2, @NonNull TextView leftTv3,
      @NonNull ImageView levelIv, @NonNull TextView nameTv, @NonNull TextView rightTv1,
      @NonNull TextView rightTv2, @NonNull TextView rightTv3) {
    this.rootLayout = rootLayout;
    this.avatarIv = avatarIv;
    this.leftTv1 = leftTv1;
    this.leftTv2 = leftTv2;
    this.leftTv3 = leftTv3;
    this.levelIv = levelIv;
    this.nameTv = nameTv;
    this.rightTv1 = rightTv1;
    this.rightTv2 = rightTv2;
    this.rightTv3 = rightTv3;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; addView below attaches it only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids here match the field names exactly. Example: if avatarIv, leftTv1 and leftTv2 are
    // found but leftTv3 is not, the break leaves id at R.id.leftTv3, and levelIv, nameTv and the
    // right-side ids are never looked up.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.leftTv1;
      TextView leftTv1 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv1 == null) {
        break missingId;
      }

      id = R.id.leftTv2;
      TextView leftTv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv2 == null) {
        break missingId;
      }

      id = R.id.leftTv3;
      TextView leftTv3 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv3 == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rightTv1;
      TextView rightTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv1 == null) {
        break missingId;
      }

      id = R.id.rightTv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.rightTv3;
      TextView rightTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv3 == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the root is
      // not a BLConstraintLayout.
      return new OrderLiveItemBinding((BLConstraintLayout) rootView, avatarIv, leftTv1, leftTv2,
          leftTv3, levelIv, nameTv, rightTv1, rightTv2, rightTv3);
    }
    // Converts the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
