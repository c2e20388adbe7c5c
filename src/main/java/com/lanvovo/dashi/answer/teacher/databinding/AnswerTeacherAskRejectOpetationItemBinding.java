/*
 * Wraps the reject operation item layout and its three required TextViews,
 * answerTvAnswerSpecifications, rejectRemainCountTv and rejectTv, under a ConstraintLayout root.
 * Inflation passes through bind, which finds each id in turn and builds the holder only when all
 * three are present. A missing view stops binding with a NullPointerException that carries that
 * view's resource name.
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

public final class AnswerTeacherAskRejectOpetationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTvAnswerSpecifications;

  @NonNull
  public final TextView rejectRemainCountTv;

  @NonNull
  public final TextView rejectTv;

  private AnswerTeacherAskRejectOpetationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTvAnswerSpecifications, @NonNull TextView rejectRemainCountTv,
      @NonNull TextView rejectTv) {
    this.rootView = rootView;
    this.answerTvAnswerSpecifications = answerTvAnswerSpecifications;
    this.rejectRemainCountTv = rejectRemainCountTv;
    this.rejectTv = rejectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRejectOpetationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRejectOpetationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here; attaching is done separately so the
    // value passed to bind is the item's own root.
    View root = inflater.inflate(R.layout.answer_teacher_ask_reject_opetation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRejectOpetationItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups go answer_tv_answer_specifications, reject_remain_count_tv, reject_tv, and binding
    // stops at the first null.
    missingId: {
      id = R.id.answer_tv_answer_specifications;
      TextView answerTvAnswerSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (answerTvAnswerSpecifications == null) {
        break missingId;
      }

      id = R.id.reject_remain_count_tv;
      TextView rejectRemainCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectRemainCountTv == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a ConstraintLayout; the three TextViews are all
      // non-null once this line is reached.
      return new AnswerTeacherAskRejectOpetationItemBinding((ConstraintLayout) rootView,
          answerTvAnswerSpecifications, rejectRemainCountTv, rejectTv);
    }
    // For example, if reject_tv is the missing view, id still equals R.id.reject_tv and its
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
