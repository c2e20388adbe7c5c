/*
 * Gives typed access to the exit and share image views of the live_sdk_room_anchor_right_menu_view
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, which either returns a
 * binding with both views present or throws naming the missing id.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melterio.livesdk.R;

public final class LiveSdkRoomAnchorRightMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExitRoom;

  @NonNull
  public final ImageView ivShare;

  private LiveSdkRoomAnchorRightMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExitRoom, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivExitRoom = ivExitRoom;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomAnchorRightMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomAnchorRightMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_sdk_room_anchor_right_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomAnchorRightMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // ivExitRoom is checked before ivShare, so if both are missing the exception reports
    // ivExitRoom's name.
    missingId: {
      id = R.id.ivExitRoom;
      ImageView ivExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivExitRoom == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LiveSdkRoomAnchorRightMenuViewBinding((LinearLayout) rootView, ivExitRoom, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
