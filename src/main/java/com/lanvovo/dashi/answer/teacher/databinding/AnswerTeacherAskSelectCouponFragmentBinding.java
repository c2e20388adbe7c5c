/*
 * Binds the select coupon fragment layout, giving typed access to a nested bottomOperate
 * ConstraintLayout and three TextViews under a ConstraintLayout root. Both inflate overloads
 * finish in bind, which resolves the four ids in a fixed order and builds the holder only when all
 * of them are found. A missing child raises a NullPointerException naming its resource, so callers
 * can rely on every field being non-null.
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

public final class AnswerTeacherAskSelectCouponFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomOperate is a ConstraintLayout nested below the root; getRoot returns the outer root view
   * and not this one.
   */
  @NonNull
  public final ConstraintLayout bottomOperate;

  @NonNull
  public final TextView createTipLeft;

  @NonNull
  public final TextView createTipRight;

  @NonNull
  public final TextView sendCouponTv;

  private AnswerTeacherAskSelectCouponFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOperate, @NonNull TextView createTipLeft,
      @NonNull TextView createTipRight, @NonNull TextView sendCouponTv) {
    this.rootView = rootView;
    this.bottomOperate = bottomOperate;
    this.createTipLeft = createTipLeft;
    this.createTipRight = createTipRight;
    this.sendCouponTv = sendCouponTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskSelectCouponFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskSelectCouponFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the fragment layout's own root; the parent only
    // supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_teacher_ask_select_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskSelectCouponFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run bottom_operate, create_tip_left, create_tip_right, send_coupon_tv, so with both
    // tip views missing the error names create_tip_left.
    missingId: {
      id = R.id.bottom_operate;
      ConstraintLayout bottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperate == null) {
        break missingId;
      }

      id = R.id.create_tip_left;
      TextView createTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (createTipLeft == null) {
        break missingId;
      }

      id = R.id.create_tip_right;
      TextView createTipRight = ViewBindings.findChildViewById(rootView, id);
      if (createTipRight == null) {
        break missingId;
      }

      id = R.id.send_coupon_tv;
      TextView sendCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCouponTv == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout for the cast; the four children are all non-null
      // once this line is reached.
      return new AnswerTeacherAskSelectCouponFragmentBinding((ConstraintLayout) rootView,
          bottomOperate, createTipLeft, createTipRight, sendCouponTv);
    }
    // id is left at the id that failed, and getResourceName converts it to its readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
