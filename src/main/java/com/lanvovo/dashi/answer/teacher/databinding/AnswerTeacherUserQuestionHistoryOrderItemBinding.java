/*
 * Binds the answer_teacher_user_question_history_order_item layout and exposes eight required
 * children: five text views and three Guidelines under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind looks each child up in a fixed order and stops at the first one
 * missing, naming it in the exception. Fields are final and set once by the private constructor,
 * so a binding never changes which views it points to.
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

public final class AnswerTeacherUserQuestionHistoryOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askContent;

  @NonNull
  public final TextView downTime;

  /**
   * The three Guideline fields are required like the text views, so removing any guideline ID from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView serviceTypeTitle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView watchDetail;

  private AnswerTeacherUserQuestionHistoryOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askContent, @NonNull TextView downTime, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView serviceType,
      @NonNull TextView serviceTypeTitle, @NonNull Guideline topGuideline,
      @NonNull TextView watchDetail) {
    this.rootView = rootView;
    this.askContent = askContent;
    this.downTime = downTime;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.serviceType = serviceType;
    this.serviceTypeTitle = serviceTypeTitle;
    this.topGuideline = topGuideline;
    this.watchDetail = watchDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherUserQuestionHistoryOrderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherUserQuestionHistoryOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this item's root, while the parent still supplies layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.answer_teacher_user_question_history_order_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherUserQuestionHistoryOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ask_content, down_time, left_guideline, right_guideline,
    // service_type, service_type_title, top_guideline, watch_detail. id always holds the ID just
    // tried.
    missingId: {
      id = R.id.ask_content;
      TextView askContent = ViewBindings.findChildViewById(rootView, id);
      if (askContent == null) {
        break missingId;
      }

      id = R.id.down_time;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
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

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.service_type_title;
      TextView serviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.watch_detail;
      TextView watchDetail = ViewBindings.findChildViewById(rootView, id);
      if (watchDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even with all
      // eight children present.
      return new AnswerTeacherUserQuestionHistoryOrderItemBinding((ConstraintLayout) rootView,
          askContent, downTime, leftGuideline, rightGuideline, serviceType, serviceTypeTitle,
          topGuideline, watchDetail);
    }
    // Example: if ask_content and down_time resolve but left_guideline does not, id is
    // R.id.left_guideline. The five later lookups are skipped, and the message names
    // left_guideline only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
