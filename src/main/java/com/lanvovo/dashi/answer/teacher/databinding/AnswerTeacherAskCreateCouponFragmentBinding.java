/*
 * Binds the create-coupon form, a LinearLayout root with twenty-two required children: one
 * NestedScrollView, three EditText inputs, three DateCheckBox views, three ConstraintLayout
 * Guidelines and twelve TextViews. Either inflate overload loads the layout and delegates to bind,
 * which looks every child up by id and builds the unchanging binding only when all are present. A
 * missing child stops binding with a NullPointerException naming the first absent id in lookup
 * order. Callers reach the views through the public final fields.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.coupon.ui.widget.DateCheckBox;

public final class AnswerTeacherAskCreateCouponFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up under R.id.answer_nsv. Field names do not always match id names, so trace a field
   * back to the layout through its lookup in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView couponAreaTitle;

  @NonNull
  public final TextView couponDateTitle;

  @NonNull
  public final TextView couponDateTitleStar;

  @NonNull
  public final TextView couponMinTitleStar;

  @NonNull
  public final EditText couponNameEd;

  @NonNull
  public final TextView couponNameTitle;

  @NonNull
  public final TextView couponNameTitleStar;

  @NonNull
  public final EditText couponPriceEd;

  @NonNull
  public final TextView couponPriceTitle;

  @NonNull
  public final TextView couponPriceTitleStar;

  @NonNull
  public final EditText couponRequireEd;

  @NonNull
  public final TextView couponRequireTitle;

  @NonNull
  public final TextView couponTypeTitle;

  @NonNull
  public final TextView createCouponTv;

  /**
   * Guidelines are required like any other child. Removing one from the layout makes bind throw
   * even though a Guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final DateCheckBox monthTime;

  @NonNull
  public final TextView priceTipTitle;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final DateCheckBox threeDayTime;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final DateCheckBox weekTime;

  /**
   * Private and reached only from bind, which passes the twenty-two children in this parameter
   * order. Adding or removing a view means updating the field, this signature, the lookup and the
   * final constructor call together.
   */
  private AnswerTeacherAskCreateCouponFragmentBinding(@NonNull LinearLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView couponAreaTitle,
      @NonNull TextView couponDateTitle, @NonNull TextView couponDateTitleStar,
      @NonNull TextView couponMinTitleStar, @NonNull EditText couponNameEd,
      @NonNull TextView couponNameTitle, @NonNull TextView couponNameTitleStar,
      @NonNull EditText couponPriceEd, @NonNull TextView couponPriceTitle,
      @NonNull TextView couponPriceTitleStar, @NonNull EditText couponRequireEd,
      @NonNull TextView couponRequireTitle, @NonNull TextView couponTypeTitle,
      @NonNull TextView createCouponTv, @NonNull Guideline leftGuideline,
      @NonNull DateCheckBox monthTime, @NonNull TextView priceTipTitle,
      @NonNull Guideline rightGuideline, @NonNull DateCheckBox threeDayTime,
      @NonNull Guideline topGuideline, @NonNull DateCheckBox weekTime) {
    this.root = root;
    this.scrollView = scrollView;
    this.couponAreaTitle = couponAreaTitle;
    this.couponDateTitle = couponDateTitle;
    this.couponDateTitleStar = couponDateTitleStar;
    this.couponMinTitleStar = couponMinTitleStar;
    this.couponNameEd = couponNameEd;
    this.couponNameTitle = couponNameTitle;
    this.couponNameTitleStar = couponNameTitleStar;
    this.couponPriceEd = couponPriceEd;
    this.couponPriceTitle = couponPriceTitle;
    this.couponPriceTitleStar = couponPriceTitleStar;
    this.couponRequireEd = couponRequireEd;
    this.couponRequireTitle = couponRequireTitle;
    this.couponTypeTitle = couponTypeTitle;
    this.createCouponTv = createCouponTv;
    this.leftGuideline = leftGuideline;
    this.monthTime = monthTime;
    this.priceTipTitle = priceTipTitle;
    this.rightGuideline = rightGuideline;
    this.threeDayTime = threeDayTime;
    this.topGuideline = topGuideline;
    this.weekTime = weekTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherAskCreateCouponFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so parent only provides layout params, and then
   * attaches through addView when requested. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AnswerTeacherAskCreateCouponFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_ask_create_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in the order written, assigning id before each search. Example: if
   * coupon_price_ed is missing, the lookups from answer_nsv through coupon_name_title_star
   * succeed, coupon_price_ed returns null, and break leaves id at R.id.coupon_price_ed. The
   * message then names that resource, and the thirteen later ids are never checked.
   */
  @NonNull
  public static AnswerTeacherAskCreateCouponFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every break jumps past the return to the error path at its end.
    missingId: {
      id = R.id.answer_nsv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.coupon_area_title;
      TextView couponAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponAreaTitle == null) {
        break missingId;
      }

      id = R.id.coupon_date_title;
      TextView couponDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDateTitle == null) {
        break missingId;
      }

      id = R.id.coupon_date_title_star;
      TextView couponDateTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (couponDateTitleStar == null) {
        break missingId;
      }

      id = R.id.coupon_min_title_star;
      TextView couponMinTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (couponMinTitleStar == null) {
        break missingId;
      }

      id = R.id.coupon_name_ed;
      EditText couponNameEd = ViewBindings.findChildViewById(rootView, id);
      if (couponNameEd == null) {
        break missingId;
      }

      id = R.id.coupon_name_title;
      TextView couponNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTitle == null) {
        break missingId;
      }

      id = R.id.coupon_name_title_star;
      TextView couponNameTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTitleStar == null) {
        break missingId;
      }

      id = R.id.coupon_price_ed;
      EditText couponPriceEd = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceEd == null) {
        break missingId;
      }

      id = R.id.coupon_price_title;
      TextView couponPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTitle == null) {
        break missingId;
      }

      id = R.id.coupon_price_title_star;
      TextView couponPriceTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTitleStar == null) {
        break missingId;
      }

      id = R.id.coupon_require_ed;
      EditText couponRequireEd = ViewBindings.findChildViewById(rootView, id);
      if (couponRequireEd == null) {
        break missingId;
      }

      id = R.id.coupon_require_title;
      TextView couponRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponRequireTitle == null) {
        break missingId;
      }

      id = R.id.coupon_type_title;
      TextView couponTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTitle == null) {
        break missingId;
      }

      id = R.id.create_coupon_tv;
      TextView createCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (createCouponTv == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.month_time;
      // findChildViewById is generic, so the type is checked at this assignment. If month_time
      // pointed at a view that is not a DateCheckBox, a ClassCastException would surface here
      // instead of the missing-view exception.
      DateCheckBox monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      // The id is referenced exactly as R.id.priceTipTitle, so renaming it in the layout changes
      // this constant and must be matched here.
      id = R.id.priceTipTitle;
      TextView priceTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTipTitle == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.three_day_time;
      DateCheckBox threeDayTime = ViewBindings.findChildViewById(rootView, id);
      if (threeDayTime == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.week_time;
      DateCheckBox weekTime = ViewBindings.findChildViewById(rootView, id);
      if (weekTime == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded. The cast requires a LinearLayout top element, and the
      // arguments must follow the constructor's parameter order.
      return new AnswerTeacherAskCreateCouponFragmentBinding((LinearLayout) rootView, scrollView,
          couponAreaTitle, couponDateTitle, couponDateTitleStar, couponMinTitleStar, couponNameEd,
          couponNameTitle, couponNameTitleStar, couponPriceEd, couponPriceTitle, couponPriceTitleStar,
          couponRequireEd, couponRequireTitle, couponTypeTitle, createCouponTv, leftGuideline,
          monthTime, priceTipTitle, rightGuideline, threeDayTime, topGuideline, weekTime);
    }
    // Reached only through a break. It maps the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
