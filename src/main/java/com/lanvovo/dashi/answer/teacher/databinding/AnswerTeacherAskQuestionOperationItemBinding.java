/*
 * Wraps the views of the answer_teacher_ask_question_operation_item layout: a ConstraintLayout
 * root with two TextViews, two ImageViews and two Guidelines. Either inflate method ends in bind.
 * bind resolves the six children in declaration order and builds the instance only when all are
 * found; otherwise it throws with the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskQuestionOperationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The ConstraintLayout type matches the cast that bind applies to the root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView grabIcon;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView more;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView serviceType;

  private AnswerTeacherAskQuestionOperationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView grabIcon, @NonNull Guideline leftGuideline,
      @NonNull ImageView more, @NonNull Guideline rightGuideline,
      @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.date = date;
    this.grabIcon = grabIcon;
    this.leftGuideline = leftGuideline;
    this.more = more;
    this.rightGuideline = rightGuideline;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskQuestionOperationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuestionOperationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects.
    // Attachment, when requested, happens through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.answer_teacher_ask_question_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuestionOperationItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path, and because id is set just before each
    // lookup, it names the missing view. If more is absent, date, grab_icon and left_guideline
    // have already passed and the message names id/more.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grab_icon;
      ImageView grabIcon = ViewBindings.findChildViewById(rootView, id);
      if (grabIcon == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new AnswerTeacherAskQuestionOperationItemBinding((ConstraintLayout) rootView, date,
          grabIcon, leftGuideline, more, rightGuideline, serviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
