/*
 * Gives typed access to the views of the live_room_im_video_item_goods layout: a cover image,
 * title, current and original price, buy count, recommend text, two avatar images and four
 * guidelines. Instances are made only by inflate, which inflates the layout and calls bind, or by
 * bind on a tree already inflated. bind checks all twelve views, and the private constructor
 * stores them in final fields. getRoot returns the top ConstraintLayout for adding to a container.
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

public final class LiveRoomImVideoItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView buyCountView;

  /**
   * Bound from the id cover and typed as RCImageView, so the layout's view under cover must be
   * that class.
   */
  @NonNull
  public final RCImageView coverImage;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * originPriceView and priceView are distinct views from origin_price and price; both must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView originPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView recommendView;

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

  private LiveRoomImVideoItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView buyCountView,
      @NonNull RCImageView coverImage, @NonNull Guideline leftGuideline,
      @NonNull TextView originPriceView, @NonNull TextView priceView,
      @NonNull TextView recommendView, @NonNull Guideline rightGuideline,
      @NonNull TextView titleView, @NonNull Guideline topGuideline,
      @NonNull ImageView userAvatarView, @NonNull ImageView userAvatarWearView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.buyCountView = buyCountView;
    this.coverImage = coverImage;
    this.leftGuideline = leftGuideline;
    this.originPriceView = originPriceView;
    this.priceView = priceView;
    this.recommendView = recommendView;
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
  public static LiveRoomImVideoItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImVideoItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the explicit addView below does
    // the attaching, so the root is added to the parent once.
    View root = inflater.inflate(R.layout.live_room_im_video_item_goods, parent, false);
    // A true flag needs a non-null parent, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImVideoItemGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // Twelve lookups, in alphabetical order of the ids. For a layout missing both cover and price,
    // the error names cover, reached after bottom_guideline and buy_count.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.buy_count;
      TextView buyCountView = rootView.findViewById(id);
      if (buyCountView == null) {
        break missingId;
      }

      id = R.id.cover;
      RCImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPriceView = rootView.findViewById(id);
      if (originPriceView == null) {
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

      // Reached only once all twelve views were found; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new LiveRoomImVideoItemGoodsBinding((ConstraintLayout) rootView, bottomGuideline,
          buyCountView, coverImage, leftGuideline, originPriceView, priceView, recommendView,
          rightGuideline, titleView, topGuideline, userAvatarView, userAvatarWearView);
    }
    // Entered only through a break, so id is the lookup that failed; its resource name makes the
    // error point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
