/*
 * Binds a layout whose LinearLayout root holds a single FrameLayout with ID fragment. inflate
 * creates the tree and passes it to bind, which finds that one child or throws a
 * NullPointerException naming the ID.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineLiveListActivityBinding implements ViewBinding {
 @NonNull private final LinearLayout rootView;

 @NonNull public final FrameLayout fragment;

 private MineLiveListActivityBinding(@NonNull LinearLayout rootView,
     @NonNull FrameLayout fragment) {
  this.rootView = rootView;
  this.fragment = fragment;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static MineLiveListActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MineLiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with false uses it only for layout params. With attachToParent true, parent
  // must be non-null for the addView.
  View root = inflater.inflate(R.layout.mine_live_list_activity, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static MineLiveListActivityBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
   id = R.id.fragment;
   FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
   if (fragment == null) {
    break missingId;
   }

   // The root is cast, not searched for, so any root type other than LinearLayout ends in
   // ClassCastException.
   return new MineLiveListActivityBinding((LinearLayout) rootView, fragment);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
