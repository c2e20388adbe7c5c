/*
 * Gives typed access to an assess-result card with a single text view, and also exposes its
 * ConstraintLayout root as container. bind checks only assess_result_text by ID, so that is the
 * one view whose absence raises the named error.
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

public final class AnswerTeacherChatRecommendAssessResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessResultText;

  /**
   * Same object as rootView, exposed publicly under this name while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout container;

  private AnswerTeacherChatRecommendAssessResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessResultText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.assessResultText = assessResultText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatRecommendAssessResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatRecommendAssessResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params. Attachment is left to the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_teacher_chat_recommend_assess_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherChatRecommendAssessResultLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only one lookup can fail, so any throw below names assess_result_text.
    missingId: {
      id = R.id.assess_result_text;
      TextView assessResultText = ViewBindings.findChildViewById(rootView, id);
      if (assessResultText == null) {
        break missingId;
      }

      // The root is cast instead of searched, so this step sets no id and cannot break out. A
      // different root type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new AnswerTeacherChatRecommendAssessResultLayoutBinding((ConstraintLayout) rootView,
          assessResultText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
