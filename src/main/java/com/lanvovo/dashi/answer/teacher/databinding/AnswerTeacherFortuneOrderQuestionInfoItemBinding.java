/*
 * Wraps an inflated question-info item, a ConstraintLayout root with four text views, an image
 * RecyclerView and three guidelines, so callers reach each child through a public final field. The
 * inflate overloads build the tree from the layout resource and pass it to bind. bind resolves
 * each child by ID and either returns a fully filled instance or throws, so no field of a returned
 * binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherFortuneOrderQuestionInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askContent;

  @NonNull
  public final TextView askMess;

  @NonNull
  public final TextView describe;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  private AnswerTeacherFortuneOrderQuestionInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askContent, @NonNull TextView askMess, @NonNull TextView describe,
      @NonNull RecyclerView imageList, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView title, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.askContent = askContent;
    this.askMess = askMess;
    this.describe = describe;
    this.imageList = imageList;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherFortuneOrderQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater has no container to build layout parameters for
    // the root, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherFortuneOrderQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters of the parent's type, while
    // false stops it from attaching, which is left to the next lines.
    View root = inflater.inflate(R.layout.answer_teacher_fortune_order_question_info_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherFortuneOrderQuestionInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Inside this labeled block, id holds the ID being looked up. A failed check breaks out with
    // id still naming that view, and the code after the block turns it into the error.
    missingId: {
      // Lookups run in this fixed order, so if ask_mess and title are both absent only ask_mess is
      // reported.
      id = R.id.ask_content;
      TextView askContent = ViewBindings.findChildViewById(rootView, id);
      if (askContent == null) {
        break missingId;
      }

      id = R.id.ask_mess;
      TextView askMess = ViewBindings.findChildViewById(rootView, id);
      if (askMess == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here, after every child was found.
      return new AnswerTeacherFortuneOrderQuestionInfoItemBinding((ConstraintLayout) rootView,
          askContent, askMess, describe, imageList, leftGuideline, rightGuideline, title,
          topGuideline);
    }
    // getResourceName returns the full package:type/entry form, so a missing ask_mess child gives
    // a name ending in :id/ask_mess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
