/*
 * Binds the question-info item layout, a ConstraintLayout root with a FrameLayout content area, a
 * divider view and three guidelines, each exposed as a public final field. inflate builds the tree
 * and delegates to bind, which checks the five children in a fixed order and returns the binding
 * only when all are present.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherFortuneQuestionInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Typed as plain View, so a child of any view class passes the lookup as long as it carries the
   * divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  private AnswerTeacherFortuneQuestionInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull View divider, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root reference that bind received.
    return rootView;
  }

  @NonNull
  public static AnswerTeacherFortuneQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root comes back detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherFortuneQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_fortune_question_info_item, parent, false);
    // When true, parent must be non-null, and addView places the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherFortuneQuestionInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each null result breaks out of this block with id left on the missing view, and only a
    // complete run reaches the return inside it.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new AnswerTeacherFortuneQuestionInfoItemBinding((ConstraintLayout) rootView, content,
          divider, leftGuideline, rightGuideline, topGuideline);
    }
    // Turns the numeric ID into its resource name, such as one ending in :id/divider, so the
    // exception text names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
