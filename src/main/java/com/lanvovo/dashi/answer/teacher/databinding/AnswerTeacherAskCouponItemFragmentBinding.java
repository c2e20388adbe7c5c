/*
 * Gives typed access to the answer_teacher_ask_coupon_item_fragment layout: a ConstraintLayout
 * root, a nested ConstraintLayout, and a TextView. Inflating passes the root to bind, which
 * requires both children by id. bind throws an exception naming the first missing one if either is
 * absent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskCouponItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout found by id bottom_operate under the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout bottomOperateLayout;

  @NonNull
  public final TextView confirmOfflineTv;

  /**
   * The constructor is private, so instances come only from bind after both views have been found.
   */
  private AnswerTeacherAskCouponItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOperateLayout, @NonNull TextView confirmOfflineTv) {
    this.rootView = rootView;
    this.bottomOperateLayout = bottomOperateLayout;
    this.confirmOfflineTv = confirmOfflineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskCouponItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskCouponItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, and only when attachToParent is true. That case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_teacher_ask_coupon_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskCouponItemFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_operate;
      // The lookup result is assigned to a ConstraintLayout, so a view with this id but of another
      // type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout bottomOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateLayout == null) {
        break missingId;
      }

      // If bottom_operate was found but confirm_offline_tv is absent, the block exits with this
      // id.
      id = R.id.confirm_offline_tv;
      TextView confirmOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmOfflineTv == null) {
        break missingId;
      }

      return new AnswerTeacherAskCouponItemFragmentBinding((ConstraintLayout) rootView,
          bottomOperateLayout, confirmOfflineTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name instead of a bare int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
