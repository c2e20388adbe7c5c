/*
 * Binds the views of the coupon-selection item layout to typed fields, so callers reach each child
 * without doing their own lookups. Both inflate overloads end in bind, which looks up ten child
 * views by id in a fixed order. bind builds an instance only when all ten are found; the first
 * missing view aborts it with an exception naming its id. The constructor is private, so inflate
 * and bind are the only ways to get an instance, and every field is assigned once and then never
 * changes.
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

public final class AnswerTeacherAskSelectCouponItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerImageview;

  @NonNull
  public final ConstraintLayout couponContent;

  @NonNull
  public final TextView couponName;

  /**
   * Unlike its neighbours this is typed as PaddingTextView, so the view with id coupon_price must
   * be that class or a subclass. Otherwise assigning the generic lookup result in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final PaddingTextView couponPrice;

  @NonNull
  public final TextView couponRequireDate;

  @NonNull
  public final TextView couponRequirePrice;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView useStatistic;

  @NonNull
  public final TextView yuanTv;

  private AnswerTeacherAskSelectCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerImageview, @NonNull ConstraintLayout couponContent,
      @NonNull TextView couponName, @NonNull PaddingTextView couponPrice,
      @NonNull TextView couponRequireDate, @NonNull TextView couponRequirePrice,
      @NonNull TextView couponType, @NonNull ImageView selectIv, @NonNull TextView useStatistic,
      @NonNull TextView yuanTv) {
    this.rootView = rootView;
    this.answerImageview = answerImageview;
    this.couponContent = couponContent;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponRequireDate = couponRequireDate;
    this.couponRequirePrice = couponRequirePrice;
    this.couponType = couponType;
    this.selectIv = selectIv;
    this.useStatistic = useStatistic;
    this.yuanTv = yuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AnswerTeacherAskSelectCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskSelectCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params. Attaching is done on
    // the next lines instead, which keeps root pointing at the layout's own top view rather than
    // at the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.answer_teacher_ask_select_coupon_item, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up in an existing hierarchy; it inflates nothing, so rootView must already
   * contain this layout's views.
   */
  @NonNull
  public static AnswerTeacherAskSelectCouponItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed. For example, if coupon_name is absent, the lookups from
    // coupon_price onward never run and the message names coupon_name.
    missingId: {
      id = R.id.answer_imageview;
      ImageView answerImageview = ViewBindings.findChildViewById(rootView, id);
      if (answerImageview == null) {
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

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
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

      // Reached only when all ten lookups succeeded. The cast throws if the view given to bind is
      // not a ConstraintLayout.
      return new AnswerTeacherAskSelectCouponItemBinding((ConstraintLayout) rootView,
          answerImageview, couponContent, couponName, couponPrice, couponRequireDate,
          couponRequirePrice, couponType, selectIv, useStatistic, yuanTv);
    }
    // Turns the numeric id into its full resource name, so the message says which view is missing
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
