/*
 * Binds the live_room_im_video_item_server_card layout: a ConstraintLayout root bounded by four
 * guidelines, holding a user's avatar image, avatar frame image, name text and role image. Its
 * members match the reward card binding without that card's title, prompt and go-reward texts. The
 * inflate overloads build the tree and pass it to bind, which creates an instance only after all
 * eight children are found, so no public field is ever null.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomImVideoItemServerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView userAvatar;

  /**
   * 头像框
   */
  @NonNull
  public final ImageView userAvatarWear;

  /**
   * 用户名称
   */
  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRole;

  private LiveRoomImVideoItemServerCardBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline bottomGuideline, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull ImageView userAvatar, @NonNull ImageView userAvatarWear, @NonNull TextView userName,
      @NonNull ImageView userRole) {
    this.root = root;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.userAvatar = userAvatar;
    this.userAvatarWear = userAvatarWear;
    this.userName = userName;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomImVideoItemServerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached and its root layout attributes unresolved, since there is no
    // container to build them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemServerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root rather than the parent, yet parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.live_room_im_video_item_server_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemServerCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Checks run bottom, left, right and top guideline, then avatar, avatar frame, name and role;
    // only the first absent ID in that order is reported.
    missingId: {
      Guideline bottomGuideline = rootView.findViewById(R.id.bottom_guideline);
      if (bottomGuideline == null) {
        id = R.id.bottom_guideline;
        break missingId;
      }
      Guideline leftGuideline = rootView.findViewById(R.id.left_guideline);
      if (leftGuideline == null) {
        id = R.id.left_guideline;
        break missingId;
      }
      Guideline rightGuideline = rootView.findViewById(R.id.right_guideline);
      if (rightGuideline == null) {
        id = R.id.right_guideline;
        break missingId;
      }
      Guideline topGuideline = rootView.findViewById(R.id.top_guideline);
      if (topGuideline == null) {
        id = R.id.top_guideline;
        break missingId;
      }
      ImageView userAvatar = rootView.findViewById(R.id.user_avatar);
      if (userAvatar == null) {
        id = R.id.user_avatar;
        break missingId;
      }
      ImageView userAvatarWear = rootView.findViewById(R.id.user_avatar_wear);
      if (userAvatarWear == null) {
        id = R.id.user_avatar_wear;
        break missingId;
      }
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }
      ImageView userRole = rootView.findViewById(R.id.user_role);
      if (userRole == null) {
        id = R.id.user_role;
        break missingId;
      }
      // Requires the top element to be a ConstraintLayout, or ClassCastException is thrown even
      // though every lookup succeeded.
      return new LiveRoomImVideoItemServerCardBinding((ConstraintLayout) rootView, bottomGuideline,
          leftGuideline, rightGuideline, topGuideline, userAvatar, userAvatarWear, userName,
          userRole);
    }
    // Formats the missing ID as its qualified resource name for the exception text; for example,
    // R.id.user_role gives a name ending in id/user_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
