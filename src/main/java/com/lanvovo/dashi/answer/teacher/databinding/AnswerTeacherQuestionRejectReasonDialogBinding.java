/*
 * Binds the reject-reason dialog content, a ConstraintLayout root with a styled title, a
 * RecyclerView of reasons, remaining-count and tip text views, and cancel and confirm text views.
 * The inflate overloads create the tree and pass it to bind, which resolves the six children by ID
 * and returns a binding only when all are found.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.TypefaceTextView;

public final class AnswerTeacherQuestionRejectReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView remainRejectCount;

  @NonNull
  public final TextView remainRejectTip;

  /**
   * A TypefaceTextView, so the title child must be that class or a subclass for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final TypefaceTextView title;

  private AnswerTeacherQuestionRejectReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull RecyclerView reasonList,
      @NonNull TextView remainRejectCount, @NonNull TextView remainRejectTip,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.reasonList = reasonList;
    this.remainRejectCount = remainRejectCount;
    this.remainRejectTip = remainRejectTip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherQuestionRejectReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the dialog content with no parent, so the returned root is unattached and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherQuestionRejectReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the dialog root itself instead of parent, and bind needs that
    // root to search for the children.
    View root = inflater.inflate(R.layout.answer_teacher_question_reject_reason_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherQuestionRejectReasonDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A failed lookup leaves id on that view and jumps past the return to the throw below; checks
    // run cancel first and title last.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.reason_list;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.remain_reject_count;
      TextView remainRejectCount = ViewBindings.findChildViewById(rootView, id);
      if (remainRejectCount == null) {
        break missingId;
      }

      id = R.id.remain_reject_tip;
      TextView remainRejectTip = ViewBindings.findChildViewById(rootView, id);
      if (remainRejectTip == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, and this cast runs only after all six children were
      // found.
      return new AnswerTeacherQuestionRejectReasonDialogBinding((ConstraintLayout) rootView, cancel,
          confirm, reasonList, remainRejectCount, remainRejectTip, title);
    }
    // A missing reason_list, for example, produces a message ending in :id/reason_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
