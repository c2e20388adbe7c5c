/*
 * Gives typed access to mine_opertation_item: two ImageViews and one TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind searches the
 * descendants of rootView for mine_imageview, mine_iv_dot and mine_tv_text in that order. It
 * throws a NullPointerException naming the first id it cannot find.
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

public final class MineOpertationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineImageView;

  @NonNull
  public final ImageView mineIvDot;

  @NonNull
  public final TextView mineTvText;

  private MineOpertationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineImageView, @NonNull ImageView mineIvDot, @NonNull TextView mineTvText) {
    this.rootView = rootView;
    this.mineImageView = mineImageView;
    this.mineIvDot = mineIvDot;
    this.mineTvText = mineTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOpertationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOpertationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false keeps the parent's layout params without
    // adding the view twice. The explicit addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.mine_opertation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOpertationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mine_imageview;
      ImageView mineImageView = ViewBindings.findChildViewById(rootView, id);
      if (mineImageView == null) {
        break missingId;
      }

      id = R.id.mine_iv_dot;
      ImageView mineIvDot = ViewBindings.findChildViewById(rootView, id);
      if (mineIvDot == null) {
        break missingId;
      }

      id = R.id.mine_tv_text;
      TextView mineTvText = ViewBindings.findChildViewById(rootView, id);
      if (mineTvText == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a layout missing a child
      // reports the missing id rather than a cast error.
      return new MineOpertationItemBinding((ConstraintLayout) rootView, mineImageView, mineIvDot,
          mineTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
