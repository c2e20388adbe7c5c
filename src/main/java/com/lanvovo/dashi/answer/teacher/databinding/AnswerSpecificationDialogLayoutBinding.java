/*
 * Binds the answer_specification_dialog_layout, a ConstraintLayout root with a NestedScrollView
 * and three text views. Both inflate overloads produce the tree and pass it to bind, which finds
 * the four children by id in field order and returns a holder of final references, or throws a
 * NullPointerException naming the first missing id. The holder keeps no other state.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerSpecificationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView answerNestedscrollview;

  @NonNull
  public final TextView answerTvContent;

  @NonNull
  public final TextView answerTvCountdown;

  @NonNull
  public final TextView answerTvTitle;

  private AnswerSpecificationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView answerNestedscrollview, @NonNull TextView answerTvContent,
      @NonNull TextView answerTvCountdown, @NonNull TextView answerTvTitle) {
    this.rootView = rootView;
    this.answerNestedscrollview = answerNestedscrollview;
    this.answerTvContent = answerTvContent;
    this.answerTvCountdown = answerTvCountdown;
    this.answerTvTitle = answerTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSpecificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and its layout attributes are
    // ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSpecificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and then calling addView gives the same tree as attaching during
    // inflation, but the inflater then returns the root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.answer_specification_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSpecificationDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.answer_nestedscrollview;
      // The lookup is generic: an element with this id that is not a NestedScrollView makes this
      // assignment throw ClassCastException rather than break out.
      NestedScrollView answerNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (answerNestedscrollview == null) {
        break missingId;
      }

      id = R.id.answer_tv_content;
      TextView answerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (answerTvContent == null) {
        break missingId;
      }

      id = R.id.answer_tv_countdown;
      TextView answerTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (answerTvCountdown == null) {
        break missingId;
      }

      id = R.id.answer_tv_title;
      TextView answerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new AnswerSpecificationDialogLayoutBinding((ConstraintLayout) rootView,
          answerNestedscrollview, answerTvContent, answerTvCountdown, answerTvTitle);
    }
    // For example, a layout lacking answer_tv_countdown passes the first two checks and reports a
    // name ending in id/answer_tv_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
