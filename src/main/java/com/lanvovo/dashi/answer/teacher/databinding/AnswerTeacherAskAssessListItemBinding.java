/*
 * Binds the answer_teacher_ask_assess_list_item layout to four TextView fields under a
 * ConstraintLayout root. Inflating builds the tree and passes its root to bind, which checks each
 * child in turn. bind either returns a complete binding or throws an exception naming the first id
 * it could not find. Fields are final and set once, so a binding stays tied to one view tree.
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

public final class AnswerTeacherAskAssessListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assessContentTv;

  @NonNull
  public final TextView assessNumTv;

  @NonNull
  public final TextView assessRecommendTv;

  @NonNull
  public final TextView assessTitleTv;

  /**
   * The constructor is private, so each instance comes from bind after every view has been
   * verified.
   */
  private AnswerTeacherAskAssessListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assessContentTv, @NonNull TextView assessNumTv,
      @NonNull TextView assessRecommendTv, @NonNull TextView assessTitleTv) {
    this.rootView = rootView;
    this.assessContentTv = assessContentTv;
    this.assessNumTv = assessNumTv;
    this.assessRecommendTv = assessRecommendTv;
    this.assessTitleTv = assessTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskAssessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no layout params from
    // a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskAssessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens next, and only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.answer_teacher_ask_assess_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskAssessListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in this order: assess_content, assess_num, assess_recommend, assess_title.
      // The first null exits the block with id set to that view's id.
      id = R.id.assess_content;
      TextView assessContentTv = ViewBindings.findChildViewById(rootView, id);
      if (assessContentTv == null) {
        break missingId;
      }

      id = R.id.assess_num;
      TextView assessNumTv = ViewBindings.findChildViewById(rootView, id);
      if (assessNumTv == null) {
        break missingId;
      }

      id = R.id.assess_recommend;
      TextView assessRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (assessRecommendTv == null) {
        break missingId;
      }

      // For example, if only assess_title is missing, three lookups succeed and the error names
      // assess_title.
      id = R.id.assess_title;
      TextView assessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (assessTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AnswerTeacherAskAssessListItemBinding((ConstraintLayout) rootView,
          assessContentTv, assessNumTv, assessRecommendTv, assessTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName makes the message show the readable resource name instead of an int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
