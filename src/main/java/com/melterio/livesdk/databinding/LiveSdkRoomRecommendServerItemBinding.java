/*
 * Wraps the recommended-service row, a ConstraintLayout root, with references to a
 * BLConstraintLayout container, two icons, a tag row, an included title sub-layout, a tag flow
 * layout, three BLTextView labels and seven plain text labels. inflate inflates the layout and
 * passes the root to bind. bind finds each of the sixteen children by id in a fixed order, wraps
 * the llTitle include in its own binding, and hands everything to the private constructor. The
 * first child not found ends binding with an exception naming its id, so a layout change that
 * drops a view shows up at bind time.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;
import com.melterio.livesdk.view.flow.TagFlowLayout;

public final class LiveSdkRoomRecommendServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BLConstraintLayout found under id flService; the field name does not follow the id.
   */
  @NonNull
  public final BLConstraintLayout serviceLayout;

  @NonNull
  public final ImageView givenIcon;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Binding of the included layout found under llTitle, not the include's root view itself.
   */
  @NonNull
  public final LiveSdkAnchorCommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TagFlowLayout serviceTagLayout;

  @NonNull
  public final BLTextView buyText;

  @NonNull
  public final BLTextView callServiceText;

  @NonNull
  public final BLTextView consultServiceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView extraInfoText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order here must match the constructor call at the end of bind. Several neighbouring
   * parameters share the TextView type, so a swap would still compile.
   */
  private LiveSdkRoomRecommendServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout serviceLayout, @NonNull ImageView givenIcon,
      @NonNull ImageView reportIcon, @NonNull LinearLayout tagLayout,
      @NonNull LiveSdkAnchorCommonTitleLayoutBinding titleLayout,
      @NonNull TagFlowLayout serviceTagLayout, @NonNull BLTextView buyText,
      @NonNull BLTextView callServiceText, @NonNull BLTextView consultServiceText,
      @NonNull TextView couponText, @NonNull TextView descText, @NonNull TextView discountText,
      @NonNull TextView extraInfoText, @NonNull TextView originalPriceText,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.serviceLayout = serviceLayout;
    this.givenIcon = givenIcon;
    this.reportIcon = reportIcon;
    this.tagLayout = tagLayout;
    this.titleLayout = titleLayout;
    this.serviceTagLayout = serviceTagLayout;
    this.buyText = buyText;
    this.callServiceText = callServiceText;
    this.consultServiceText = consultServiceText;
    this.couponText = couponText;
    this.descText = descText;
    this.discountText = discountText;
    this.extraInfoText = extraInfoText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction.
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomRecommendServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomRecommendServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the parent, when given, supply layout params. The
    // addView below attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_sdk_room_recommend_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the row already in the parent.
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomRecommendServerItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Each lookup first sets id, so a break leaves the missing view's id for the message. With
    // flService present but ivGivenIcon absent, id ends as R.id.ivGivenIcon.
    missingId: {
      id = R.id.flService;
      BLConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.ivGivenIcon;
      ImageView givenIcon = ViewBindings.findChildViewById(rootView, id);
      if (givenIcon == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The include root is null-checked before it is wrapped.
      LiveSdkAnchorCommonTitleLayoutBinding titleLayout = LiveSdkAnchorCommonTitleLayoutBinding.bind(llTitle);

      id = R.id.tflServiceTag;
      TagFlowLayout serviceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      BLTextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tvCallService;
      BLTextView callServiceText = ViewBindings.findChildViewById(rootView, id);
      if (callServiceText == null) {
        break missingId;
      }

      id = R.id.tvConsultService;
      BLTextView consultServiceText = ViewBindings.findChildViewById(rootView, id);
      if (consultServiceText == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tvExtraInfo;
      TextView extraInfoText = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoText == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // tvPrice and tvOriginalPrice are looked up separately and go to priceText and
      // originalPriceText. Both are plain TextViews, unlike the three BLTextView labels found
      // above.
      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All sixteen lookups have passed by now. The root cast here throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LiveSdkRoomRecommendServerItemBinding((ConstraintLayout) rootView, serviceLayout,
          givenIcon, reportIcon, tagLayout, titleLayout, serviceTagLayout, buyText, callServiceText,
          consultServiceText, couponText, descText, discountText, extraInfoText, originalPriceText,
          priceText, titleText);
    }
    // getResourceName gives the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers fail at bind time rather than on a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
