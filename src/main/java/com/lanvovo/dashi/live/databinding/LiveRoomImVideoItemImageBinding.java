/*
 * Holds typed references to the views of the live_room_im_video_item_image layout: a
 * ConstraintLayout root, four guidelines and three image views. Both inflate methods build the
 * view tree and hand it to bind, which can also be called alone on a tree that already exists.
 * bind is the only caller of the private constructor and reaches it only after every lookup
 * succeeds, so each public field is non-null for the instance's lifetime.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomImVideoItemImageBinding implements ViewBinding {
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

  @NonNull
  public final ImageView userAvatarWear;

  @NonNull
  public final ImageView userImage;

  private LiveRoomImVideoItemImageBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline bottomGuideline, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull ImageView userAvatar, @NonNull ImageView userAvatarWear,
      @NonNull ImageView userImage) {
    this.root = root;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.userAvatar = userAvatar;
    this.userAvatarWear = userAvatarWear;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomImVideoItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the returned root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attachment stays
    // false so inflate returns the new root instead of the parent, and the attaching is done below
    // by hand.
    View root = inflater.inflate(R.layout.live_room_im_video_item_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemImageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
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
      ImageView userImage = rootView.findViewById(R.id.user_image);
      if (userImage == null) {
        id = R.id.user_image;
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout; any other root fails
      // here with ClassCastException even though all children were found.
      return new LiveRoomImVideoItemImageBinding((ConstraintLayout) rootView, bottomGuideline,
          leftGuideline, rightGuideline, topGuideline, userAvatar, userAvatarWear, userImage);
    }
    // Reached only through a break. For example, with both left_guideline and user_image absent,
    // id holds R.id.left_guideline because it is checked first, and its qualified name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
