/*
 * Binds an item layout with a ConstraintLayout root containing a BLFrameLayout, an LImageView and
 * a TextView. Their IDs are written in underscore form while the fields use camel case. inflate
 * builds the tree and delegates to bind, which checks the three IDs in order and constructs the
 * binding only once all are present.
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

import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;
import com.noober.background.view.BLFrameLayout;

public final class MineLiveCoverBackgroundItemBinding implements ViewBinding {
 @NonNull private final ConstraintLayout rootView;

 @NonNull public final BLFrameLayout flBackgroundContainer;

 @NonNull public final LImageView ivBackground;

 @NonNull public final TextView tvBackgroundName;

 private MineLiveCoverBackgroundItemBinding(@NonNull ConstraintLayout rootView,
     @NonNull BLFrameLayout flBackgroundContainer, @NonNull LImageView ivBackground,
     @NonNull TextView tvBackgroundName) {
  this.rootView = rootView;
  this.flBackgroundContainer = flBackgroundContainer;
  this.ivBackground = ivBackground;
  this.tvBackgroundName = tvBackgroundName;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static MineLiveCoverBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MineLiveCoverBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so its layout params apply, but attaching is left to the addView below,
  // which needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.mine_live_cover_background_item, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static MineLiveCoverBackgroundItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   // The search starts at fl_background_container. If it and iv_background exist but
   // tv_background_name does not, id ends as tv_background_name and that name goes into the
   // exception.
   id = R.id.fl_background_container;
   BLFrameLayout flBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
   if (flBackgroundContainer == null) {
    break missingId;
   }

   id = R.id.iv_background;
   LImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
   if (ivBackground == null) {
    break missingId;
   }

   id = R.id.tv_background_name;
   TextView tvBackgroundName = ViewBindings.findChildViewById(rootView, id);
   if (tvBackgroundName == null) {
    break missingId;
   }

   return new MineLiveCoverBackgroundItemBinding((ConstraintLayout) rootView,
       flBackgroundContainer, ivBackground, tvBackgroundName);
  }
  // getResourceName turns the numeric ID into its package:type/entry name for the message. The
  // exception is thrown instead of returning a binding with null fields.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
