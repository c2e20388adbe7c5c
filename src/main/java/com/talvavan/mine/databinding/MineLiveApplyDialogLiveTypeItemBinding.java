/*
 * Binds the live-type item layout, whose LinearLayout root holds a View with ID line and a
 * TextView with ID type. Either inflate overload creates the view tree and hands its root to bind.
 * bind looks up both children in that order and builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first ID not found.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineLiveApplyDialogLiveTypeItemBinding implements ViewBinding {
 @NonNull private final LinearLayout rootView;

 @NonNull public final View line;

 @NonNull public final TextView type;

 private MineLiveApplyDialogLiveTypeItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
     @NonNull TextView type) {
  this.rootView = rootView;
  this.line = line;
  this.type = type;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static MineLiveApplyDialogLiveTypeItemBinding inflate(
     @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MineLiveApplyDialogLiveTypeItemBinding inflate(
     @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach set to false lets the inflater take layout params from parent
  // without adding the view. The add happens below, so parent must be non-null whenever
  // attachToParent is true.
  View root = inflater.inflate(R.layout.mine_live_apply_dialog_live_type_item, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static MineLiveApplyDialogLiveTypeItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   // id is set before each search, so after a break it still names the view that was not found.
   id = R.id.line;
   View line = ViewBindings.findChildViewById(rootView, id);
   if (line == null) {
    break missingId;
   }

   id = R.id.type;
   TextView type = ViewBindings.findChildViewById(rootView, id);
   if (type == null) {
    break missingId;
   }

   return new MineLiveApplyDialogLiveTypeItemBinding((LinearLayout) rootView, line, type);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
