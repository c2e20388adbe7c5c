/*
 * Binds one reject-reason option row, a ConstraintLayout root with two guidelines, an option text
 * view and a select image view. inflate builds the row and passes it to bind, which checks the
 * four children in order and throws naming the first missing one.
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

public final class AnswerTeacherQuestionRejectReasonOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView option;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Typed as ImageView, so the lookup for R.id.select accepts any ImageView subclass.
   */
  @NonNull
  public final ImageView select;

  private AnswerTeacherQuestionRejectReasonOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull TextView option, @NonNull Guideline rightGuideline,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.option = option;
    this.rightGuideline = rightGuideline;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AnswerTeacherQuestionRejectReasonOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherQuestionRejectReasonOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_question_reject_reason_option_item, parent, false);
    // Attaching by hand after inflating with false means root is the row itself, whichever flag is
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherQuestionRejectReasonOptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Guidelines are checked like any other child, so removing one from the layout makes bind
    // throw.
    missingId: {
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Built only once all four lookups returned non-null values.
      return new AnswerTeacherQuestionRejectReasonOptionItemBinding((ConstraintLayout) rootView,
          leftGuideline, option, rightGuideline, select);
    }
    // For a missing option view the name ends in :id/option, which becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
