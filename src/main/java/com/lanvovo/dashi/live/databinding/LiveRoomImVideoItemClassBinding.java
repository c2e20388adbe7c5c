/*
 * Gives typed access to the views of the live_room_im_video_item_class layout: price, recommend,
 * remaining count, start time, title, tag layout, two avatar images and four guidelines. An
 * instance comes only from inflate, which builds the tree and passes it to bind, or from bind
 * called on a tree the caller already holds. The private constructor just stores what bind found.
 * Every field is final and set once, so a binding stays tied to one view tree, and getRoot returns
 * that tree's top ConstraintLayout.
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
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

public final class LiveRoomImVideoItemClassBinding implements ViewBinding {
  /**
   * Held privately and exposed only by getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are required just like the content views, so bind throws if any of
   * the four guideline ids is absent, even if callers never read them.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView recommendView;

  @NonNull
  public final TextView remainCountView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView startTimeView;

  /**
   * The view under tag_layout must be a TagFlowLayout; a view of another class there fails in bind
   * with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView userAvatarView;

  @NonNull
  public final ImageView userAvatarWearView;

  private LiveRoomImVideoItemClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline leftGuideline,
      @NonNull TextView priceView, @NonNull TextView recommendView,
      @NonNull TextView remainCountView, @NonNull Guideline rightGuideline,
      @NonNull TextView startTimeView, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView titleView, @NonNull Guideline topGuideline,
      @NonNull ImageView userAvatarView, @NonNull ImageView userAvatarWearView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.priceView = priceView;
    this.recommendView = recommendView;
    this.remainCountView = remainCountView;
    this.rightGuideline = rightGuideline;
    this.startTimeView = startTimeView;
    this.tagLayout = tagLayout;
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
  public static LiveRoomImVideoItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching is wanted: a given parent only supplies
    // layout params here, and the addView below does the single attach.
    View root = inflater.inflate(R.layout.live_room_im_video_item_class, parent, false);
    // Asking to attach with a null parent ends in a NullPointerException from addView, so a parent
    // must be passed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemClassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // Lookups run in alphabetical order of the ids, so when several views are absent the first in
    // that order is reported. If price and title are both missing, the block stops at price once
    // both guidelines ahead of it are found.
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

      id = R.id.price;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommendView = rootView.findViewById(id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.remain_count;
      TextView remainCountView = rootView.findViewById(id);
      if (remainCountView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTimeView = rootView.findViewById(id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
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

      // Reached only when all twelve lookups returned non-null; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new LiveRoomImVideoItemClassBinding((ConstraintLayout) rootView, bottomGuideline,
          leftGuideline, priceView, recommendView, remainCountView, rightGuideline, startTimeView,
          tagLayout, titleView, topGuideline, userAvatarView, userAvatarWearView);
    }
    // Only reached through a break, so id still holds the failed lookup; getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
