/*
 * Binds mine_opertation_out_item, whose RelativeLayout root holds an ImageView, a RecyclerView and
 * a title TextView. The inflate overloads build the tree and pass it to bind. bind checks
 * iv_edit_tip_right, mine_recycle and mine_tv_title in that order, then either builds the binding
 * or throws for the first absent id. Here the RecyclerView is only exposed; no adapter or layout
 * manager is set on it.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineOpertationOutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditTipRight;

  @NonNull
  public final RecyclerView mineRecycle;

  @NonNull
  public final TextView mineTvTitle;

  private MineOpertationOutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEditTipRight, @NonNull RecyclerView mineRecycle,
      @NonNull TextView mineTvTitle) {
    this.rootView = rootView;
    this.ivEditTipRight = ivEditTipRight;
    this.mineRecycle = mineRecycle;
    this.mineTvTitle = mineTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOpertationOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOpertationOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null in the one-argument overload. With attachToParent true it must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.mine_opertation_out_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOpertationOutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_edit_tip_right;
      ImageView ivEditTipRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTipRight == null) {
        break missingId;
      }

      id = R.id.mine_recycle;
      // The generic lookup casts to the variable's type. A view with this id that is not a
      // RecyclerView therefore throws ClassCastException here rather than returning null.
      RecyclerView mineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycle == null) {
        break missingId;
      }

      id = R.id.mine_tv_title;
      TextView mineTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTvTitle == null) {
        break missingId;
      }

      return new MineOpertationOutItemBinding((RelativeLayout) rootView, ivEditTipRight,
          mineRecycle, mineTvTitle);
    }
    // If mine_recycle is absent, for instance, the break leaves id at R.id.mine_recycle and the
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
