/*
 * Binds the live-type dialog layout, whose LinearLayout root holds a RecyclerView with ID
 * recyclerView. inflate builds the view tree and passes its root to bind, which is the only place
 * the lookup and the failure check happen. Callers that already hold the view can call bind
 * directly.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineLiveApplyDialogLiveTypeLayoutBinding implements ViewBinding {
 @NonNull private final LinearLayout rootView;

 @NonNull public final RecyclerView recyclerView;

 private MineLiveApplyDialogLiveTypeLayoutBinding(@NonNull LinearLayout rootView,
     @NonNull RecyclerView recyclerView) {
  this.rootView = rootView;
  this.recyclerView = recyclerView;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static MineLiveApplyDialogLiveTypeLayoutBinding inflate(
     @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MineLiveApplyDialogLiveTypeLayoutBinding inflate(
     @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater gets parent only for layout params. Attaching is done by hand below, which needs
  // a non-null parent.
  View root = inflater.inflate(R.layout.mine_live_apply_dialog_live_type_layout, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static MineLiveApplyDialogLiveTypeLayoutBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   id = R.id.recyclerView;
   RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
   if (recyclerView == null) {
    break missingId;
   }

   // The root is cast rather than looked up, so a root of any other type fails here with
   // ClassCastException.
   return new MineLiveApplyDialogLiveTypeLayoutBinding((LinearLayout) rootView, recyclerView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
