/*
 * Binds the background screen: a ConstraintLayout root holding bgHandle, bgView, ivBg,
 * llChooseBgStory, rvBg, a nested status bar layout and three text views. bind searches the IDs
 * one at a time in a fixed order and stops at the first one absent, so the thrown message names
 * that ID and no later one. The status bar gets its own binding, built from the view found under
 * status_view. container is the root itself rather than a child. inflate only creates the tree and
 * delegates to bind.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.databinding.BaseFakeStatusBarViewBinding;
import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class MineLiveBackgroundActivityBinding implements ViewBinding {
 @NonNull private final ConstraintLayout rootView;

 @NonNull public final BLView bgHandle;

 @NonNull public final BLConstraintLayout bgView;

 /**
  * The root ConstraintLayout itself, exposed under a name of its own; it is the same object
  * getRoot returns.
  */
 @NonNull public final ConstraintLayout container;

 @NonNull public final ImageView ivBg;

 @NonNull public final LinearLayout llChooseBgStory;

 @NonNull public final RecyclerView rvBg;

 /**
  * Binding of the nested status bar layout, found under the ID status_view rather than under a
  * name matching this field.
  */
 @NonNull public final BaseFakeStatusBarViewBinding statusBar;

 @NonNull public final TextView tvBgTitle;

 @NonNull public final BLTextView tvConfirm;

 @NonNull public final TextView tvStory;

 private MineLiveBackgroundActivityBinding(@NonNull ConstraintLayout rootView,
     @NonNull BLView bgHandle, @NonNull BLConstraintLayout bgView,
     @NonNull ConstraintLayout container, @NonNull ImageView ivBg,
     @NonNull LinearLayout llChooseBgStory, @NonNull RecyclerView rvBg,
     @NonNull BaseFakeStatusBarViewBinding statusBar, @NonNull TextView tvBgTitle,
     @NonNull BLTextView tvConfirm, @NonNull TextView tvStory) {
  this.rootView = rootView;
  this.bgHandle = bgHandle;
  this.bgView = bgView;
  this.container = container;
  this.ivBg = ivBg;
  this.llChooseBgStory = llChooseBgStory;
  this.rvBg = rvBg;
  this.statusBar = statusBar;
  this.tvBgTitle = tvBgTitle;
  this.tvConfirm = tvConfirm;
  this.tvStory = tvStory;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static MineLiveBackgroundActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MineLiveBackgroundActivityBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with parent for layout params only. When attachToParent is true, parent must be
  // non-null for the addView below.
  View root = inflater.inflate(R.layout.mine_live_background_activity, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static MineLiveBackgroundActivityBinding bind(@NonNull View rootView) {
  // Holds the ID being searched, so on a break it is the first ID that was not found. Example: if
  // bgHandle, bgView and ivBg are found but llChooseBgStory is not, the message names
  // llChooseBgStory, and the later IDs are never checked.
  int id;
  missingId: {
   id = R.id.bgHandle;
   BLView bgHandle = ViewBindings.findChildViewById(rootView, id);
   if (bgHandle == null) {
    break missingId;
   }

   id = R.id.bgView;
   BLConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
   if (bgView == null) {
    break missingId;
   }

   // ViewBindings.findChildViewById searches only below the given view, so the root cannot be
   // found by ID and is taken by cast instead.
   ConstraintLayout container = (ConstraintLayout) rootView;

   id = R.id.ivBg;
   ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
   if (ivBg == null) {
    break missingId;
   }

   id = R.id.llChooseBgStory;
   LinearLayout llChooseBgStory = ViewBindings.findChildViewById(rootView, id);
   if (llChooseBgStory == null) {
    break missingId;
   }

   id = R.id.rvBg;
   RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
   if (rvBg == null) {
    break missingId;
   }

   id = R.id.status_view;
   View statusView = ViewBindings.findChildViewById(rootView, id);
   if (statusView == null) {
    break missingId;
   }
   // The view found under status_view becomes the root passed to the nested binding's bind.
   BaseFakeStatusBarViewBinding statusBar = BaseFakeStatusBarViewBinding.bind(statusView);

   id = R.id.tvBgTitle;
   TextView tvBgTitle = ViewBindings.findChildViewById(rootView, id);
   if (tvBgTitle == null) {
    break missingId;
   }

   id = R.id.tvConfirm;
   BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
   if (tvConfirm == null) {
    break missingId;
   }

   id = R.id.tvStory;
   TextView tvStory = ViewBindings.findChildViewById(rootView, id);
   if (tvStory == null) {
    break missingId;
   }

   return new MineLiveBackgroundActivityBinding((ConstraintLayout) rootView, bgHandle, bgView,
       container, ivBg, llChooseBgStory, rvBg, statusBar, tvBgTitle, tvConfirm, tvStory);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
