/*
 * Holds typed references to the views of the order_pay_consult_item layout, so callers can fill
 * one consult row without repeated ID lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up 21 child views by ID in a fixed order and stops at the first one
 * that is absent. Only bind calls the private constructor, so every instance has all of its fields
 * set.
 */
package com.talvavan.order.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.order.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class OrderPayConsultItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final BLConstraintLayout infoLayout;

  @NonNull
  public final TextView isEvaluate;

  @NonNull
  public final ImageView serviceRemarkIcon;

  /**
   * Guidelines hold no content but are still required: bind throws if left_guideline,
   * right_guideline or top_guideline is absent.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final BLLinearLayout serviceRemarkLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Typed as plain View, so bind accepts any view class under the salesManLayout ID; callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View salesManLayout;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView closingAmount;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView dividedAmount;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView servicePricing;

  @NonNull
  public final BLTextView serviceRemarkText;

  /**
   * Private, so bind is the only way to create an instance, and bind passes references here only
   * after every lookup has returned non-null.
   */
  private OrderPayConsultItemBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView avatar,
      @NonNull TextView downTime, @NonNull BLConstraintLayout infoLayout,
      @NonNull TextView isEvaluate, @NonNull ImageView serviceRemarkIcon,
      @NonNull Guideline leftGuideline, @NonNull ImageView levelIcon,
      @NonNull LinearLayout reportLayout, @NonNull BLLinearLayout serviceRemarkLayout,
      @NonNull TextView nickname, @NonNull Guideline rightGuideline, @NonNull View salesManLayout,
      @NonNull TextView serviceType, @NonNull Guideline topGuideline,
      @NonNull TextView closingAmount, @NonNull TextView discountAmount,
      @NonNull TextView dividedAmount, @NonNull TextView proportion, @NonNull TextView report,
      @NonNull TextView servicePricing, @NonNull BLTextView serviceRemarkText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.downTime = downTime;
    this.infoLayout = infoLayout;
    this.isEvaluate = isEvaluate;
    this.serviceRemarkIcon = serviceRemarkIcon;
    this.leftGuideline = leftGuideline;
    this.levelIcon = levelIcon;
    this.reportLayout = reportLayout;
    this.serviceRemarkLayout = serviceRemarkLayout;
    this.nickname = nickname;
    this.rightGuideline = rightGuideline;
    this.salesManLayout = salesManLayout;
    this.serviceType = serviceType;
    this.topGuideline = topGuideline;
    this.closingAmount = closingAmount;
    this.discountAmount = discountAmount;
    this.dividedAmount = dividedAmount;
    this.proportion = proportion;
    this.report = report;
    this.servicePricing = servicePricing;
    this.serviceRemarkText = serviceRemarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayConsultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere, and layout params that would
    // come from a container are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayConsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, and attaches through addView
    // afterwards. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_pay_consult_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView, the root is left attached to the parent.
    return bind(root);
  }

  @NonNull
  public static OrderPayConsultItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view not found; the
    // error message below reads it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and reaching the end means
    // all lookups succeeded. Lookups run in this order, so if both avatar and nickname are
    // missing, the message names avatar.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The assignment casts the result, so a view of another class under
      // this ID throws ClassCastException instead of breaking.
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.down_time;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.info_layout;
      BLConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.is_evaluate;
      TextView isEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (isEvaluate == null) {
        break missingId;
      }

      id = R.id.ivServiceRemark;
      ImageView serviceRemarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceRemarkIcon == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.llServiceRemark;
      BLLinearLayout serviceRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceRemarkLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.salesManLayout;
      View salesManLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesManLayout == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_closing_amount;
      TextView closingAmount = ViewBindings.findChildViewById(rootView, id);
      if (closingAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.tv_divided_amount;
      TextView dividedAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividedAmount == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.tv_resport;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_service_pricing;
      TextView servicePricing = ViewBindings.findChildViewById(rootView, id);
      if (servicePricing == null) {
        break missingId;
      }

      id = R.id.tvServiceRemark;
      BLTextView serviceRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (serviceRemarkText == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; any other class throws
      // ClassCastException here, after all lookups have succeeded.
      return new OrderPayConsultItemBinding((ConstraintLayout) rootView, avatar, downTime,
          infoLayout, isEvaluate, serviceRemarkIcon, leftGuideline, levelIcon, reportLayout,
          serviceRemarkLayout, nickname, rightGuideline, salesManLayout, serviceType, topGuideline,
          closingAmount, discountAmount, dividedAmount, proportion, report, servicePricing,
          serviceRemarkText);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so a missing
    // second view is reported by the name down_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
