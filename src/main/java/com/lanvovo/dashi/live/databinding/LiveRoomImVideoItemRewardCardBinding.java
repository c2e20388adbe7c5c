/*
 * Wraps the reward card message layout: a ConstraintLayout root framed by four guidelines, with a
 * user's avatar, avatar frame, name and role, plus a title, prompt text and go-reward text.
 * Callers either inflate it, optionally attaching it to a parent, or bind an already built tree.
 * Both paths end in bind, which resolves all eleven children before calling the private
 * constructor, so each public field is non-null.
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

/**
 * 打赏卡片消息
 */
public final class LiveRoomImVideoItemRewardCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * 前去赏红
   */
  @NonNull
  public final TextView goReward;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * 提示内容
   */
  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView rewardTitle;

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

  private LiveRoomImVideoItemRewardCardBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline bottomGuideline, @NonNull TextView goReward,
      @NonNull Guideline leftGuideline, @NonNull TextView rewardText,
      @NonNull TextView rewardTitle, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull ImageView userAvatar,
      @NonNull ImageView userAvatarWear, @NonNull TextView userName, @NonNull ImageView userRole) {
    this.root = root;
    this.bottomGuideline = bottomGuideline;
    this.goReward = goReward;
    this.leftGuideline = leftGuideline;
    this.rewardText = rewardText;
    this.rewardTitle = rewardTitle;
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
  public static LiveRoomImVideoItemRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card whose root layout attributes are not resolved against any parent;
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters suited to that parent
    // while inflate still returns the root. The following addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_im_video_item_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemRewardCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The eleven lookups run in alphabetical order of the field names, so when several IDs are
    // absent the exception names the earliest, for example go_reward ahead of user_name.
    missingId: {
      Guideline bottomGuideline = rootView.findViewById(R.id.bottom_guideline);
      if (bottomGuideline == null) {
        id = R.id.bottom_guideline;
        break missingId;
      }
      TextView goReward = rootView.findViewById(R.id.go_reward);
      if (goReward == null) {
        id = R.id.go_reward;
        break missingId;
      }
      Guideline leftGuideline = rootView.findViewById(R.id.left_guideline);
      if (leftGuideline == null) {
        id = R.id.left_guideline;
        break missingId;
      }
      TextView rewardText = rootView.findViewById(R.id.reward_text);
      if (rewardText == null) {
        id = R.id.reward_text;
        break missingId;
      }
      TextView rewardTitle = rootView.findViewById(R.id.reward_title);
      if (rewardTitle == null) {
        id = R.id.reward_title;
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
      // Holds only if the layout's top element is a ConstraintLayout; otherwise this throws
      // ClassCastException after all lookups succeeded.
      return new LiveRoomImVideoItemRewardCardBinding((ConstraintLayout) rootView, bottomGuideline,
          goReward, leftGuideline, rewardText, rewardTitle, rightGuideline, topGuideline,
          userAvatar, userAvatarWear, userName, userRole);
    }
    // getResourceName maps the integer ID back to its qualified name for a readable message; an ID
    // these resources do not know would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
