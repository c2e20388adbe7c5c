/*
 * Gives typed access to the views of the live_room_im_video_item_enter_question layout: two
 * question LinearLayouts, a user name, a role image, two avatar images and four guidelines.
 * Callers build it with inflate, or with bind on an existing tree. bind checks all ten views
 * before the private constructor stores them, and getRoot hands back the top ConstraintLayout of
 * that tree.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomImVideoItemEnterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * quesContainer and quesLayout are separate views found under ques_container and ques_layout.
   * Both are required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout quesContainer;

  @NonNull
  public final LinearLayout quesLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView userAvatarView;

  @NonNull
  public final ImageView userAvatarWearView;

  @NonNull
  public final TextView userNameView;

  /**
   * Bound from the id user_role and typed as ImageView, so that view must be an image view in the
   * layout.
   */
  @NonNull
  public final ImageView userRoleIcon;

  private LiveRoomImVideoItemEnterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout quesContainer, @NonNull LinearLayout quesLayout,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull ImageView userAvatarView, @NonNull ImageView userAvatarWearView,
      @NonNull TextView userNameView, @NonNull ImageView userRoleIcon) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.quesContainer = quesContainer;
    this.quesLayout = quesLayout;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.userAvatarView = userAvatarView;
    this.userAvatarWearView = userAvatarWearView;
    this.userNameView = userNameView;
    this.userRoleIcon = userRoleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImVideoItemEnterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemEnterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever the flag says, because the parent only lends layout params
    // during inflation. Attaching is done by the addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.live_room_im_video_item_enter_question, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemEnterQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // Ten lookups in alphabetical id order. If user_name and user_role are both missing, the error
    // names user_name, since the block breaks there before reaching user_role.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ques_container;
      LinearLayout quesContainer = rootView.findViewById(id);
      if (quesContainer == null) {
        break missingId;
      }

      id = R.id.ques_layout;
      LinearLayout quesLayout = rootView.findViewById(id);
      if (quesLayout == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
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

      id = R.id.user_name;
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_role;
      ImageView userRoleIcon = rootView.findViewById(id);
      if (userRoleIcon == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires the passed root to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new LiveRoomImVideoItemEnterQuestionBinding((ConstraintLayout) rootView, bottomGuideline,
          leftGuideline, quesContainer, quesLayout, rightGuideline, topGuideline, userAvatarView,
          userAvatarWearView, userNameView, userRoleIcon);
    }
    // id still holds the failed lookup because the break skips any later assignment; it is turned
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
