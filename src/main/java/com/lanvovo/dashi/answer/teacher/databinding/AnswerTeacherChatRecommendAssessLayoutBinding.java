/*
 * Holds typed references to a recommend-assess card: the assessTitle, assessContent, assessNum and
 * assessNow texts, a divider, and the root ConstraintLayout exposed again as container. inflate
 * always ends in bind, which checks each required child by ID in a fixed order and throws naming
 * the first one not found.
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

public final class AnswerTeacherChatRecommendAssessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessContent;

  @NonNull
  public final TextView assessNow;

  @NonNull
  public final TextView assessNum;

  @NonNull
  public final TextView assessTitle;

  /**
   * Refers to the same object as rootView. It is the root itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  private AnswerTeacherChatRecommendAssessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessContent, @NonNull TextView assessNow, @NonNull TextView assessNum,
      @NonNull TextView assessTitle, @NonNull ConstraintLayout container, @NonNull View divider) {
    this.rootView = rootView;
    this.assessContent = assessContent;
    this.assessNow = assessNow;
    this.assessNum = assessNum;
    this.assessTitle = assessTitle;
    this.container = container;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatRecommendAssessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatRecommendAssessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches the view when asked, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.answer_teacher_chat_recommend_assess_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherChatRecommendAssessLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The four TextViews are found first, then the divider. Any null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.assess_content;
      TextView assessContent = ViewBindings.findChildViewById(rootView, id);
      if (assessContent == null) {
        break missingId;
      }

      id = R.id.assess_now;
      TextView assessNow = ViewBindings.findChildViewById(rootView, id);
      if (assessNow == null) {
        break missingId;
      }

      id = R.id.assess_num;
      TextView assessNum = ViewBindings.findChildViewById(rootView, id);
      if (assessNum == null) {
        break missingId;
      }

      id = R.id.assess_title;
      TextView assessTitle = ViewBindings.findChildViewById(rootView, id);
      if (assessTitle == null) {
        break missingId;
      }

      // container is the root cast rather than looked up, so it can never be missing and sets no
      // id. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // divider is typed as a plain View, so a view of any class with this ID is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new AnswerTeacherChatRecommendAssessLayoutBinding((ConstraintLayout) rootView,
          assessContent, assessNow, assessNum, assessTitle, container, divider);
    }
    // By this point id holds the failed lookup, such as R.id.divider when only the divider is
    // absent, and it is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
