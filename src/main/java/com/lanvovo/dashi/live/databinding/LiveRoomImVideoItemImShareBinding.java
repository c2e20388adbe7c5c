/*
 * Gives typed access to the views of the live_room_im_video_item_im_share layout: a nested content
 * ConstraintLayout, a share button, user content text, two avatar images and four guidelines.
 * Callers use inflate, which builds the tree and calls bind, or bind on an existing tree. The
 * private constructor stores the nine views that bind checked, and getRoot returns the outer
 * ConstraintLayout.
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

public final class LiveRoomImVideoItemImShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Found under content_layout and held apart from rootView, so callers reach the inner layout
   * here and the outer one through getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Bound from the id share_btn and typed as TextView, so any click handling sits on a text view.
   */
  @NonNull
  public final TextView shareButton;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView userAvatarView;

  @NonNull
  public final ImageView userAvatarWearView;

  @NonNull
  public final TextView userContentView;

  private LiveRoomImVideoItemImShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView shareButton, @NonNull Guideline topGuideline,
      @NonNull ImageView userAvatarView, @NonNull ImageView userAvatarWearView,
      @NonNull TextView userContentView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.contentLayout = contentLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.shareButton = shareButton;
    this.topGuideline = topGuideline;
    this.userAvatarView = userAvatarView;
    this.userAvatarWearView = userAvatarWearView;
    this.userContentView = userContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImVideoItemImShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is free for a caller to add wherever
    // it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemImShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, since a given parent only supplies layout params here; the addView
    // below attaches the root once.
    View root = inflater.inflate(R.layout.live_room_im_video_item_im_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemImShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // Nine lookups, stopping at the first absent id. A layout missing content_layout and share_btn
    // reports content_layout, which is checked second, after bottom_guideline.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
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

      id = R.id.share_btn;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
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

      id = R.id.user_content;
      TextView userContentView = rootView.findViewById(id);
      if (userContentView == null) {
        break missingId;
      }

      // All nine lookups returned views; the cast needs the passed root to be a ConstraintLayout
      // or it throws.
      return new LiveRoomImVideoItemImShareBinding((ConstraintLayout) rootView, bottomGuideline,
          contentLayout, leftGuideline, rightGuideline, shareButton, topGuideline, userAvatarView,
          userAvatarWearView, userContentView);
    }
    // The break leaves id at the failed lookup, and its resource name is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
