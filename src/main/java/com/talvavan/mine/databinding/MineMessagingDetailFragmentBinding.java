/*
 * Collects twenty-seven required views of the mine_messaging_detail_fragment layout under a
 * LinearLayout root. They are two ConstraintLayout sections, six plain views, one ImageView, one
 * LinearLayout container and seventeen text views. inflate creates the hierarchy and delegates to
 * bind. bind looks up every id in a fixed sequence and builds the binding only when all of them
 * were found. The instance keeps references and nothing else, so callers read and fill the views
 * through its public fields.
 */
package com.talvavan.mine.databinding;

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

import com.talvavan.mine.R;

public final class MineMessagingDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id cl_basic_info. The coupon section below comes from cl_coupon.
   */
  @NonNull
  public final ConstraintLayout basicInfo;

  @NonNull
  public final ConstraintLayout coupon;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Bound from id iv_status. It is separate from the status text view, which comes from tv_status.
   */
  @NonNull
  public final ImageView statusIcon;

  /**
   * Bound from id ll_empty_container.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View topBar;

  /**
   * Bound from id tv_coupon. It is separate from couponTitle, which comes from tv_coupon_title.
   */
  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView crowdCount;

  @NonNull
  public final TextView crowdCountTitle;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsContentTitle;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView receiveCouponCount;

  @NonNull
  public final TextView replyCount;

  /**
   * sendCount comes from tv_send_count, while sendCountText below comes from tv_send_count_txt.
   * The two are easy to mix up.
   */
  @NonNull
  public final TextView sendCount;

  @NonNull
  public final TextView sendCountText;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView targetContent;

  @NonNull
  public final TextView targetTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useCouponCount;

  /**
   * Every parameter is positional, and seventeen share the TextView type. Reordering this list
   * without changing the call in bind to match would still compile but put views into the wrong
   * fields.
   */
  private MineMessagingDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout basicInfo, @NonNull ConstraintLayout coupon,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView statusIcon,
      @NonNull LinearLayout emptyContainer, @NonNull View middleLine, @NonNull View topBar,
      @NonNull TextView couponText, @NonNull TextView couponTitle, @NonNull TextView crowdCount,
      @NonNull TextView crowdCountTitle, @NonNull TextView newsContent,
      @NonNull TextView newsContentTitle, @NonNull TextView readCount,
      @NonNull TextView receiveCouponCount, @NonNull TextView replyCount,
      @NonNull TextView sendCount, @NonNull TextView sendCountText, @NonNull TextView status,
      @NonNull TextView targetContent, @NonNull TextView targetTitle, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView useCouponCount) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.coupon = coupon;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.statusIcon = statusIcon;
    this.emptyContainer = emptyContainer;
    this.middleLine = middleLine;
    this.topBar = topBar;
    this.couponText = couponText;
    this.couponTitle = couponTitle;
    this.crowdCount = crowdCount;
    this.crowdCountTitle = crowdCountTitle;
    this.newsContent = newsContent;
    this.newsContentTitle = newsContentTitle;
    this.readCount = readCount;
    this.receiveCouponCount = receiveCouponCount;
    this.replyCount = replyCount;
    this.sendCount = sendCount;
    this.sendCountText = sendCountText;
    this.status = status;
    this.targetContent = targetContent;
    this.targetTitle = targetTitle;
    this.time = time;
    this.title = title;
    this.useCouponCount = useCouponCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessagingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessagingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root returned here is always the layout's
    // own root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.mine_messaging_detail_fragment, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessagingDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The lookups below follow the id names alphabetically. If, say, both tv_time and cl_coupon
      // are missing, the exception names cl_coupon because it is checked first.
      id = R.id.cl_basic_info;
      ConstraintLayout basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The ImageView for iv_status is found before the TextView for tv_status, so the two status
      // views cannot be confused by lookup order.
      id = R.id.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // From here on every id has a tv_ prefix and yields a TextView.
      id = R.id.tv_coupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_crowd_count;
      TextView crowdCount = ViewBindings.findChildViewById(rootView, id);
      if (crowdCount == null) {
        break missingId;
      }

      id = R.id.tv_crowd_count_title;
      TextView crowdCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (crowdCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_content_title;
      TextView newsContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.tv_receive_coupon_count;
      TextView receiveCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.tv_send_count;
      TextView sendCount = ViewBindings.findChildViewById(rootView, id);
      if (sendCount == null) {
        break missingId;
      }

      id = R.id.tv_send_count_txt;
      TextView sendCountText = ViewBindings.findChildViewById(rootView, id);
      if (sendCountText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_target_content;
      TextView targetContent = ViewBindings.findChildViewById(rootView, id);
      if (targetContent == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_count;
      TextView useCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (useCouponCount == null) {
        break missingId;
      }

      // The order here must match the constructor parameter list exactly.
      return new MineMessagingDetailFragmentBinding((LinearLayout) rootView, basicInfo, coupon,
          divider, divider1, divider2, divider3, statusIcon, emptyContainer, middleLine, topBar,
          couponText, couponTitle, crowdCount, crowdCountTitle, newsContent, newsContentTitle,
          readCount, receiveCouponCount, replyCount, sendCount, sendCountText, status, targetContent,
          targetTitle, time, title, useCouponCount);
    }
    // Reached only through a break. id still holds the value that failed, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
