/*
 * Binds the answer_teacher_coupon_manage_tip layout: two ImageViews and three TextViews found by
 * id under a ConstraintLayout root, plus a layout field that is the root itself. inflate always
 * delegates to bind, which returns a filled binding or throws a NullPointerException naming the
 * first id it could not resolve.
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

public final class AnswerTeacherCouponManageTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView expandKnow;

  @NonNull
  public final TextView knowDetailTv;

  @NonNull
  public final TextView knowTipTitle;

  @NonNull
  public final ImageView leftTip;

  @NonNull
  public final TextView packKnow;

  /**
   * Refers to the same ConstraintLayout object as root. bind fills it by casting rootView, not by
   * an id lookup, so it is public access to the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  private AnswerTeacherCouponManageTipBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView expandKnow, @NonNull TextView knowDetailTv,
      @NonNull TextView knowTipTitle, @NonNull ImageView leftTip, @NonNull TextView packKnow,
      @NonNull ConstraintLayout layout) {
    this.root = root;
    this.expandKnow = expandKnow;
    this.knowDetailTv = knowDetailTv;
    this.knowTipTitle = knowTipTitle;
    this.leftTip = leftTip;
    this.packKnow = packKnow;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherCouponManageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherCouponManageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent true with a null parent
    // would fail at addView, so that pairing needs a real container.
    View root = inflater.inflate(R.layout.answer_teacher_coupon_manage_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherCouponManageTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expand_know;
      ImageView expandKnow = ViewBindings.findChildViewById(rootView, id);
      if (expandKnow == null) {
        break missingId;
      }

      id = R.id.know_detail_tv;
      TextView knowDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (knowDetailTv == null) {
        break missingId;
      }

      id = R.id.know_tip_title;
      TextView knowTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowTipTitle == null) {
        break missingId;
      }

      id = R.id.left_tip;
      ImageView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }

      id = R.id.pack_know;
      TextView packKnow = ViewBindings.findChildViewById(rootView, id);
      if (packKnow == null) {
        break missingId;
      }

      // No lookup and no null check are needed here because the root is the view bind was given.
      // This cast fails only if the layout's top element is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new AnswerTeacherCouponManageTipBinding((ConstraintLayout) rootView, expandKnow,
          knowDetailTv, knowTipTitle, leftTip, packKnow, layout);
    }
    // Reached only by a break, so id holds the last id tried. For example, a layout lacking
    // pack_know passes the first four lookups and reports pack_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
