/*
 * Wraps one inflated coupon list row as typed references to its root and fifteen child views, so
 * callers read fields instead of repeating id lookups. Either inflate overload loads the layout
 * and passes the result to bind. bind looks up every required child by id and builds the binding
 * only when all of them are found. A single missing child stops binding with an exception that
 * names that id, and the instance never changes after construction.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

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

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.coupon.ui.widget.PaddingTextView;

public final class AnswerTeacherAskCouponListItemBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is kept private and exposed only through getRoot, which returns
   * it typed as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The child fields below are public and final, and each is guaranteed non-null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView offShelfTv;

  @NonNull
  public final ImageView couponBg;

  @NonNull
  public final ConstraintLayout couponContent;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final PaddingTextView couponPrice;

  @NonNull
  public final TextView couponRequireDate;

  @NonNull
  public final TextView couponRequirePrice;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tvIsPublic;

  @NonNull
  public final TextView useStatistic;

  @NonNull
  public final TextView yuanTv;

  /**
   * Private, so instances come only from bind, which is where the null checks happen; the
   * arguments are stored as given.
   */
  private AnswerTeacherAskCouponListItemBinding(@NonNull ConstraintLayout root,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView offShelfTv,
      @NonNull ImageView couponBg, @NonNull ConstraintLayout couponContent,
      @NonNull TextView couponName, @NonNull PaddingTextView couponPrice,
      @NonNull TextView couponRequireDate, @NonNull TextView couponRequirePrice,
      @NonNull TextView couponType, @NonNull TextView createTime, @NonNull ImageView selectIv,
      @NonNull TextView tvIsPublic, @NonNull TextView useStatistic, @NonNull TextView yuanTv) {
    this.root = root;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.offShelfTv = offShelfTv;
    this.couponBg = couponBg;
    this.couponContent = couponContent;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponRequireDate = couponRequireDate;
    this.couponRequirePrice = couponRequirePrice;
    this.couponType = couponType;
    this.createTime = createTime;
    this.selectIv = selectIv;
    this.tvIsPublic = tvIsPublic;
    this.useStatistic = useStatistic;
    this.yuanTv = yuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static AnswerTeacherAskCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so parent only supplies layout params, and then
   * adds the root by hand when asked. Passing true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static AnswerTeacherAskCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_ask_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. Every step writes its id into id
   * before searching, so when a null result breaks out, id names the first missing child and later
   * children are never checked. Example: if coupon_bg is absent, both dividers and
   * answer_off_shelf_tv are found, the lookup for R.id.coupon_bg returns null, and the error path
   * reports that resource.
   */
  @NonNull
  public static AnswerTeacherAskCouponListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the successful return and lands on the error path below.
    missingId: {
      id = R.id.answer_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.answer_divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.answer_off_shelf_tv;
      TextView offShelfTv = ViewBindings.findChildViewById(rootView, id);
      if (offShelfTv == null) {
        break missingId;
      }

      id = R.id.coupon_bg;
      ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      ConstraintLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      PaddingTextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_require_date;
      TextView couponRequireDate = ViewBindings.findChildViewById(rootView, id);
      if (couponRequireDate == null) {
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

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_is_public;
      TextView tvIsPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPublic == null) {
        break missingId;
      }

      id = R.id.use_statistic;
      TextView useStatistic = ViewBindings.findChildViewById(rootView, id);
      if (useStatistic == null) {
        break missingId;
      }

      id = R.id.yuan_tv;
      TextView yuanTv = ViewBindings.findChildViewById(rootView, id);
      if (yuanTv == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The cast requires the layout's top element to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new AnswerTeacherAskCouponListItemBinding((ConstraintLayout) rootView, divider2,
          divider3, offShelfTv, couponBg, couponContent, couponName, couponPrice, couponRequireDate,
          couponRequirePrice, couponType, createTime, selectIv, tvIsPublic, useStatistic, yuanTv);
    }
    // Reached only through a break. It converts the numeric id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
