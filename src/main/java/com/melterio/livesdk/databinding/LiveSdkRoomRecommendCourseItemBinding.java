/*
 * Wraps the recommended-course row, a ConstraintLayout root, with references to its price,
 * remaining-count, start-time, title and sign-up labels, its course tag flow layout and two
 * included sub-layouts. inflate inflates the layout and hands the root to bind. bind finds each
 * child by id in order and passes the included avatar and title roots on to their own binding
 * classes' bind. Any child that is not found ends binding with an exception naming its id.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;
import com.melterio.livesdk.view.flow.TagFlowLayout;

public final class LiveSdkRoomRecommendCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout found under id clAvatar, not a plain view.
   */
  @NonNull
  public final LiveSdkCommonAvatarLayoutBinding avatarLayout;

  /**
   * Binding of the included layout found under id llTitle.
   */
  @NonNull
  public final LiveSdkAnchorCommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TagFlowLayout courseTagLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remainCountText;

  @NonNull
  public final BLTextView signUpNowText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleText;

  /**
   * Field names differ from layout ids, so tflCourseTag becomes courseTagLayout and tvSignUpNow
   * becomes signUpNowText. Renaming an id in the layout means editing bind, not this constructor.
   */
  private LiveSdkRoomRecommendCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveSdkCommonAvatarLayoutBinding avatarLayout,
      @NonNull LiveSdkAnchorCommonTitleLayoutBinding titleLayout,
      @NonNull TagFlowLayout courseTagLayout, @NonNull TextView priceText,
      @NonNull TextView remainCountText, @NonNull BLTextView signUpNowText,
      @NonNull TextView startTimeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.titleLayout = titleLayout;
    this.courseTagLayout = courseTagLayout;
    this.priceText = priceText;
    this.remainCountText = remainCountText;
    this.signUpNowText = signUpNowText;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomRecommendCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but passes the parent for layout params. The addView below does
    // the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_sdk_room_recommend_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomRecommendCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // id is set before each search so the failure branch can name the view that was absent.
    missingId: {
      id = R.id.clAvatar;
      View clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }
      // The included view is checked for null first and only then wrapped, so the avatar
      // sub-binding always gets a found root.
      LiveSdkCommonAvatarLayoutBinding avatarLayout = LiveSdkCommonAvatarLayoutBinding.bind(clAvatar);

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Same two-step pattern for the title include: find its root by llTitle, then wrap it.
      LiveSdkAnchorCommonTitleLayoutBinding titleLayout = LiveSdkAnchorCommonTitleLayoutBinding.bind(llTitle);

      id = R.id.tflCourseTag;
      TagFlowLayout courseTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseTagLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView remainCountText = ViewBindings.findChildViewById(rootView, id);
      if (remainCountText == null) {
        break missingId;
      }

      id = R.id.tvSignUpNow;
      BLTextView signUpNowText = ViewBindings.findChildViewById(rootView, id);
      if (signUpNowText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new LiveSdkRoomRecommendCourseItemBinding((ConstraintLayout) rootView, avatarLayout,
          titleLayout, courseTagLayout, priceText, remainCountText, signUpNowText, startTimeText,
          titleText);
    }
    // Builds the message from the full resource name of the last id tried; for example, it names
    // the tvTitle entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
