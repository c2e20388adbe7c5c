/*
 * Binds the answer_teacher_detail_evaluate_child_item layout: four TextViews, a MaterialRatingBar
 * and three ConstraintLayout Guidelines below a ConstraintLayout root. bind looks up all eight by
 * id and passes them, with the cast root, to the private constructor. inflate only creates the
 * views and routes them to bind. A missing child stops the lookup chain and raises a
 * NullPointerException naming it, so a binding either holds all eight views or is not created.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class AnswerTeacherDetailEvaluateChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content;

  /**
   * Guidelines take part in the null check like any other child, so removing one from the layout
   * makes bind throw even if no caller reads this field.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView myReplayTitle;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * A rating widget from the materialratingbar library. Its id score_rating_bar must be present
   * and its element must be of this type, or bind fails.
   */
  @NonNull
  public final MaterialRatingBar scoreRatingBar;

  @NonNull
  public final TextView taEvaluate;

  @NonNull
  public final Guideline topGuideline;

  private AnswerTeacherDetailEvaluateChildItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView content, @NonNull Guideline leftGuideline,
      @NonNull TextView myReplayTitle, @NonNull TextView replyContent,
      @NonNull Guideline rightGuideline, @NonNull MaterialRatingBar scoreRatingBar,
      @NonNull TextView taEvaluate, @NonNull Guideline topGuideline) {
    this.root = root;
    this.content = content;
    this.leftGuideline = leftGuideline;
    this.myReplayTitle = myReplayTitle;
    this.replyContent = replyContent;
    this.rightGuideline = rightGuideline;
    this.scoreRatingBar = scoreRatingBar;
    this.taEvaluate = taEvaluate;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherDetailEvaluateChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching, so the root keeps
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherDetailEvaluateChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params, while attach false
    // keeps the inflated root as the returned view. Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.answer_teacher_detail_evaluate_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherDetailEvaluateChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With eight lookups, a layout missing both reply_content and top_guideline reports only
    // reply_content, since the break leaves at the first null.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.my_replay_title;
      TextView myReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (myReplayTitle == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.score_rating_bar;
      MaterialRatingBar scoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.ta_evaluate;
      TextView taEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (taEvaluate == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is not looked up but cast from rootView, so bind must receive the layout's top
      // view, not one of its children.
      return new AnswerTeacherDetailEvaluateChildItemBinding((ConstraintLayout) rootView, content,
          leftGuideline, myReplayTitle, replyContent, rightGuideline, scoreRatingBar, taEvaluate,
          topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
