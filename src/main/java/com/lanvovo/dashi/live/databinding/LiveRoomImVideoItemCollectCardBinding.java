/*
 * Gives typed access to the views of the live_room_im_video_item_collect_card layout: a rounded
 * image, a title, a pick label, two avatar images and four guidelines. Instances come only from
 * inflate or bind. The private constructor stores the nine views bind has checked, and getRoot
 * returns the top ConstraintLayout they were found in.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;

public final class LiveRoomImVideoItemCollectCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Bound from the id img rather than a matching name, and typed as RCImageView, so the layout's
   * view with that id must be of that class.
   */
  @NonNull
  public final RCImageView imageView;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Bound from the id pick; like every field here it is never null once bind returns.
   */
  @NonNull
  public final TextView pickView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView userAvatarView;

  @NonNull
  public final ImageView userAvatarWearView;

  private LiveRoomImVideoItemCollectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull RCImageView imageView,
      @NonNull Guideline leftGuideline, @NonNull TextView pickView, @NonNull Guideline rightGuideline,
      @NonNull TextView titleView, @NonNull Guideline topGuideline, @NonNull ImageView userAvatarView,
      @NonNull ImageView userAvatarWearView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.imageView = imageView;
    this.leftGuideline = leftGuideline;
    this.pickView = pickView;
    this.rightGuideline = rightGuideline;
    this.titleView = titleView;
    this.topGuideline = topGuideline;
    this.userAvatarView = userAvatarView;
    this.userAvatarWearView = userAvatarWearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImVideoItemCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until whoever later adds
    // it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemCollectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params during inflation; attaching
    // is left to the explicit addView so it happens once.
    View root = inflater.inflate(R.layout.live_room_im_video_item_collect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemCollectCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // The nine lookups stop at the first absent id. For example, a layout lacking both img and
    // pick reports img, because bottom_guideline is checked first and img comes next.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.img;
      RCImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.pick;
      TextView pickView = rootView.findViewById(id);
      if (pickView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_avatar_wear;
      ImageView userAvatarWearView = rootView.findViewById(id);
      if (userAvatarWearView == null) {
        break missingId;
      }

      // All nine views were found, so every constructor argument is non-null; the cast still
      // requires the root to be a ConstraintLayout.
      return new LiveRoomImVideoItemCollectCardBinding((ConstraintLayout) rootView,
          bottomGuideline, imageView, leftGuideline, pickView, rightGuideline, titleView,
          topGuideline, userAvatarView, userAvatarWearView);
    }
    // The label block is left only by a break, so id names the view that was missing when its name
    // is resolved for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
