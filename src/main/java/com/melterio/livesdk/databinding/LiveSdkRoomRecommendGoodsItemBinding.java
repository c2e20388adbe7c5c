/*
 * Wraps the recommended-goods row, a ConstraintLayout root, with its cover image, included title
 * sub-layout, buy-now label and order-count, original-price, price and title labels. inflate
 * inflates the layout and passes the root to bind, which finds each child by id in a fixed order
 * and builds the instance through the private constructor. The first child not found ends binding
 * with an exception naming its id.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;

public final class LiveSdkRoomRecommendGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Binding of the included layout found under id llTitle. The course and service rows use the
   * same include type.
   */
  @NonNull
  public final LiveSdkAnchorCommonTitleLayoutBinding titleLayout;

  @NonNull
  public final BLTextView buyNowText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private LiveSdkRoomRecommendGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull LiveSdkAnchorCommonTitleLayoutBinding titleLayout,
      @NonNull BLTextView buyNowText, @NonNull TextView orderCountText,
      @NonNull TextView originalPriceText, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleLayout = titleLayout;
    this.buyNowText = buyNowText;
    this.orderCountText = orderCountText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root view gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_sdk_room_recommend_goods_item, parent, false);
    // When attachToParent is true the parent must be non-null. The view is added before bind runs,
    // so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomRecommendGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one, starting with ivCover.
      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The found title root is wrapped in its own binding before the next lookup.
      LiveSdkAnchorCommonTitleLayoutBinding titleLayout = LiveSdkAnchorCommonTitleLayoutBinding.bind(llTitle);

      id = R.id.tvBuyNow;
      BLTextView buyNowText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowText == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView orderCountText = ViewBindings.findChildViewById(rootView, id);
      if (orderCountText == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only here, after all seven lookups have passed.
      return new LiveSdkRoomRecommendGoodsItemBinding((ConstraintLayout) rootView, coverImage,
          titleLayout, buyNowText, orderCountText, originalPriceText, priceText, titleText);
    }
    // id holds the last id assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
