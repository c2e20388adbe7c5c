/*
 * Holds the views of a coupon card whose ConstraintLayout root contains a nested couponContent
 * ConstraintLayout, price, threshold, type, expiry, status, title, usage and currency text views,
 * and a Guideline. The inflate overloads load the coupon layout and pass its root to bind. bind
 * resolves all ten children by id in a fixed order and returns a holder only when every one is
 * found. Callers then fill in the text views through the public fields, and getRoot returns the
 * outer card for adding to a parent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by R.id.coupon_content, not the root, so couponContent and getRoot are
   * two different ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout couponContent;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponRequirePrice;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView expireDateTip;

  /**
   * The Guideline is a ConstraintLayout helper that positions other views. It is bound with its
   * own Guideline type, so its guide position can be changed through this field.
   */
  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useTip;

  @NonNull
  public final TextView yuanTv;

  private AnswerTeacherChatCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponContent, @NonNull TextView couponPrice,
      @NonNull TextView couponRequirePrice, @NonNull TextView couponType,
      @NonNull TextView expireDateTip, @NonNull Guideline rightGuideline,
      @NonNull TextView statusTv, @NonNull TextView title, @NonNull TextView useTip,
      @NonNull TextView yuanTv) {
    this.rootView = rootView;
    this.couponContent = couponContent;
    this.couponPrice = couponPrice;
    this.couponRequirePrice = couponRequirePrice;
    this.couponType = couponType;
    this.expireDateTip = expireDateTip;
    this.rightGuideline = rightGuideline;
    this.statusTv = statusTv;
    this.title = title;
    this.useTip = useTip;
    this.yuanTv = yuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: coupon_content, coupon_price, coupon_require_price, coupon_type,
   * expire_date_tip, right_guideline, status_tv, title, use_tip and yuan_tv. Each one reassigns id
   * before it searches, so when a lookup fails and breaks out, id names that view. For example, a
   * layout lacking both status_tv and yuan_tv reports only status_tv. The root cast to
   * ConstraintLayout happens only after all ten children are found.
   */
  @NonNull
  public static AnswerTeacherChatCouponLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.coupon_content;
      ConstraintLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_require_price;
      TextView couponRequirePrice = ViewBindings.findChildViewById(rootView, id);
      if (couponRequirePrice == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.expire_date_tip;
      TextView expireDateTip = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTip == null) {
        break missingId;
      }

      // A view that carries this id but is not a Guideline fails with ClassCastException at this
      // assignment, not with the missing-view message.
      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_tip;
      TextView useTip = ViewBindings.findChildViewById(rootView, id);
      if (useTip == null) {
        break missingId;
      }

      id = R.id.yuan_tv;
      TextView yuanTv = ViewBindings.findChildViewById(rootView, id);
      if (yuanTv == null) {
        break missingId;
      }

      return new AnswerTeacherChatCouponLayoutBinding((ConstraintLayout) rootView, couponContent,
          couponPrice, couponRequirePrice, couponType, expireDateTip, rightGuideline, statusTv,
          title, useTip, yuanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnswerTeacherChatCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the root's layout params but leaves
    // attachment to the next step. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.answer_teacher_chat_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
