/*
 * Binds an item layout whose BLFrameLayout root holds an LImageView and a TextView. inflate
 * creates the tree and passes it to bind. bind checks ivBgImage and then tvSelected, and throws
 * naming the first of them that is not found.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;
import com.noober.background.view.BLFrameLayout;

public final class MineLiveBgImageItemBinding implements ViewBinding {
 @NonNull private final BLFrameLayout rootView;

 /**
  * Same object as the root, given a field name of its own.
  */
 @NonNull public final BLFrameLayout frame;

 @NonNull public final LImageView ivBgImage;

 @NonNull public final TextView tvSelected;

 private MineLiveBgImageItemBinding(@NonNull BLFrameLayout rootView, @NonNull BLFrameLayout frame,
     @NonNull LImageView ivBgImage, @NonNull TextView tvSelected) {
  this.rootView = rootView;
  this.frame = frame;
  this.ivBgImage = ivBgImage;
  this.tvSelected = tvSelected;
 }

 @Override
 @NonNull
 public BLFrameLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static MineLiveBgImageItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MineLiveBgImageItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.mine_live_bg_image_item, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static MineLiveBgImageItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   // findChildViewById never returns the view it is called on, so frame is the root cast to its
   // type. A root of another type throws ClassCastException before any lookup runs.
   BLFrameLayout frame = (BLFrameLayout) rootView;

   id = R.id.ivBgImage;
   LImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
   if (ivBgImage == null) {
    break missingId;
   }

   // Reached only after ivBgImage was found. id now points to this view, so the error below
   // reports it if it is absent.
   id = R.id.tvSelected;
   TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
   if (tvSelected == null) {
    break missingId;
   }

   return new MineLiveBgImageItemBinding((BLFrameLayout) rootView, frame, ivBgImage, tvSelected);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
