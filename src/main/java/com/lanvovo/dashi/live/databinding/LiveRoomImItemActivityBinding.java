/*
 * Binds the views of the live_room_im_item_activity layout: a ConstraintLayout root holding two
 * LImageViews, one ImageView, two TextViews and four Guidelines. Both inflate overloads end in
 * bind, which looks up all nine ids in a fixed order and passes them to the private constructor.
 * The first null result stops the search, and that id is named in a NullPointerException. The
 * Guidelines are required like any other view, so a layout edit that drops one makes bind fail,
 * even though a Guideline draws nothing and only positions other views.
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
import com.talvavan.lingjidashi.base.lib.view.LImageView;

public final class LiveRoomImItemActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * One of four Guidelines, bound from the bottom_guideline, left_guideline, right_guideline and
   * top_guideline ids; each is a non-drawing ConstraintLayout helper.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LImageView cover;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final LImageView userAvatar;

  /**
   * A separate ImageView found by id user_avatar_wear, distinct from the userAvatar view.
   */
  @NonNull
  public final ImageView userAvatarWear;

  private LiveRoomImItemActivityBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline bottomGuideline, @NonNull LImageView cover, @NonNull TextView hint,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline, @NonNull TextView title,
      @NonNull Guideline topGuideline, @NonNull LImageView userAvatar,
      @NonNull ImageView userAvatarWear) {
    this.root = root;
    this.bottomGuideline = bottomGuideline;
    this.cover = cover;
    this.hint = hint;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
    this.userAvatar = userAvatar;
    this.userAvatarWear = userAvatarWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomImItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_im_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImItemActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids are looked up in alphabetical order, so the id named in the exception is the first
      // missing one in that order, not in layout order.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cover;
      LImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      LImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_wear;
      ImageView userAvatarWear = rootView.findViewById(id);
      if (userAvatarWear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow the constructor's order, where
      // the four Guidelines and the two LImageViews share types, so swapping two of them would
      // still compile.
      return new LiveRoomImItemActivityBinding((ConstraintLayout) rootView, bottomGuideline, cover,
          hint, leftGuideline, rightGuideline, title, topGuideline, userAvatar, userAvatarWear);
    }
    // For example, a layout without user_avatar_wear passes all eight earlier checks and fails
    // here with a message ending in id/user_avatar_wear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
