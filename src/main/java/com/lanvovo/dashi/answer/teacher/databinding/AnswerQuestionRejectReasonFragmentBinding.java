/*
 * Gives typed access to the seventeen child views of the answer_question_reject_reason_fragment
 * layout, whose root is a LinearLayout. The inflate methods build the view tree and pass its root
 * to bind. bind checks each id in a fixed order. It either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it cannot find. The binding
 * holds no state beyond these final references.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerQuestionRejectReasonFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout answerClNeedToAnalyzed;

  @NonNull
  public final ConstraintLayout answerClNotWhthinScope;

  /**
   * An EditText, so bind requires the view with id answer_ed_reason_for_rejection to be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText answerEdReasonForRejection;

  @NonNull
  public final ImageView answerIvNeedToAnalyzed;

  @NonNull
  public final ImageView answerIvNotWhthinScope;

  @NonNull
  public final TextView answerTextview6;

  @NonNull
  public final TextView answerTextview7;

  @NonNull
  public final TextView answerTextview9;

  @NonNull
  public final TextView answerTvCommit;

  @NonNull
  public final TextView answerTvNeedToAnalyzed;

  @NonNull
  public final TextView answerTvNotWhthinScope;

  @NonNull
  public final TextView answerTvNum;

  @NonNull
  public final TextView answerTvReasonsToUsers;

  @NonNull
  public final TextView answerTvRejectingInstructions;

  /**
   * Typed as a plain View, so a view of any class with the id answer_view satisfies the lookup.
   */
  @NonNull
  public final View answerView;

  @NonNull
  public final View answerView1;

  /**
   * Filled from the id cl1, not from an id spelled like the field name.
   */
  @NonNull
  public final ConstraintLayout cl1Layout;

  /**
   * Parameter order matches the argument order in bind. Many parameters share the TextView type,
   * so swapping two of those arguments there would still compile but bind the wrong views to the
   * fields.
   */
  private AnswerQuestionRejectReasonFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout answerClNeedToAnalyzed,
      @NonNull ConstraintLayout answerClNotWhthinScope,
      @NonNull EditText answerEdReasonForRejection, @NonNull ImageView answerIvNeedToAnalyzed,
      @NonNull ImageView answerIvNotWhthinScope, @NonNull TextView answerTextview6,
      @NonNull TextView answerTextview7, @NonNull TextView answerTextview9,
      @NonNull TextView answerTvCommit, @NonNull TextView answerTvNeedToAnalyzed,
      @NonNull TextView answerTvNotWhthinScope, @NonNull TextView answerTvNum,
      @NonNull TextView answerTvReasonsToUsers, @NonNull TextView answerTvRejectingInstructions,
      @NonNull View answerView, @NonNull View answerView1, @NonNull ConstraintLayout cl1Layout) {
    this.rootView = rootView;
    this.answerClNeedToAnalyzed = answerClNeedToAnalyzed;
    this.answerClNotWhthinScope = answerClNotWhthinScope;
    this.answerEdReasonForRejection = answerEdReasonForRejection;
    this.answerIvNeedToAnalyzed = answerIvNeedToAnalyzed;
    this.answerIvNotWhthinScope = answerIvNotWhthinScope;
    this.answerTextview6 = answerTextview6;
    this.answerTextview7 = answerTextview7;
    this.answerTextview9 = answerTextview9;
    this.answerTvCommit = answerTvCommit;
    this.answerTvNeedToAnalyzed = answerTvNeedToAnalyzed;
    this.answerTvNotWhthinScope = answerTvNotWhthinScope;
    this.answerTvNum = answerTvNum;
    this.answerTvReasonsToUsers = answerTvReasonsToUsers;
    this.answerTvRejectingInstructions = answerTvRejectingInstructions;
    this.answerView = answerView;
    this.answerView1 = answerView1;
    this.cl1Layout = cl1Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static AnswerQuestionRejectReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerQuestionRejectReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent then calls addView on it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_question_reject_reason_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerQuestionRejectReasonFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Ids are checked in the order listed, so the reported id is the earliest missing one in
      // this sequence. With answer_tv_num and cl1 both absent, the message names answer_tv_num.
      id = R.id.answer_cl_need_to_analyzed;
      ConstraintLayout answerClNeedToAnalyzed = ViewBindings.findChildViewById(rootView, id);
      if (answerClNeedToAnalyzed == null) {
        break missingId;
      }

      id = R.id.answer_cl_not_whthin_scope;
      ConstraintLayout answerClNotWhthinScope = ViewBindings.findChildViewById(rootView, id);
      if (answerClNotWhthinScope == null) {
        break missingId;
      }

      id = R.id.answer_ed_reason_for_rejection;
      // The inferred assignment casts the found view to EditText and throws ClassCastException if
      // the view with this id is of another class.
      EditText answerEdReasonForRejection = ViewBindings.findChildViewById(rootView, id);
      if (answerEdReasonForRejection == null) {
        break missingId;
      }

      id = R.id.answer_iv_need_to_analyzed;
      ImageView answerIvNeedToAnalyzed = ViewBindings.findChildViewById(rootView, id);
      if (answerIvNeedToAnalyzed == null) {
        break missingId;
      }

      id = R.id.answer_iv_not_whthin_scope;
      ImageView answerIvNotWhthinScope = ViewBindings.findChildViewById(rootView, id);
      if (answerIvNotWhthinScope == null) {
        break missingId;
      }

      id = R.id.answer_textview6;
      TextView answerTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (answerTextview6 == null) {
        break missingId;
      }

      id = R.id.answer_textview7;
      TextView answerTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (answerTextview7 == null) {
        break missingId;
      }

      id = R.id.answer_textview9;
      TextView answerTextview9 = ViewBindings.findChildViewById(rootView, id);
      if (answerTextview9 == null) {
        break missingId;
      }

      id = R.id.answer_tv_commit;
      TextView answerTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (answerTvCommit == null) {
        break missingId;
      }

      id = R.id.answer_tv_need_to_analyzed;
      TextView answerTvNeedToAnalyzed = ViewBindings.findChildViewById(rootView, id);
      if (answerTvNeedToAnalyzed == null) {
        break missingId;
      }

      id = R.id.answer_tv_not_whthin_scope;
      TextView answerTvNotWhthinScope = ViewBindings.findChildViewById(rootView, id);
      if (answerTvNotWhthinScope == null) {
        break missingId;
      }

      id = R.id.answer_tv_num;
      TextView answerTvNum = ViewBindings.findChildViewById(rootView, id);
      if (answerTvNum == null) {
        break missingId;
      }

      id = R.id.answer_tv_reasons_to_users;
      TextView answerTvReasonsToUsers = ViewBindings.findChildViewById(rootView, id);
      if (answerTvReasonsToUsers == null) {
        break missingId;
      }

      id = R.id.answer_tv_rejecting_instructions;
      TextView answerTvRejectingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (answerTvRejectingInstructions == null) {
        break missingId;
      }

      id = R.id.answer_view;
      // Any view with this id passes, since the target type is View.
      View answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.answer_view1;
      View answerView1 = ViewBindings.findChildViewById(rootView, id);
      if (answerView1 == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1Layout = ViewBindings.findChildViewById(rootView, id);
      if (cl1Layout == null) {
        break missingId;
      }

      // All seventeen locals are non-null at this point. The LinearLayout cast throws
      // ClassCastException for a root of another class.
      return new AnswerQuestionRejectReasonFragmentBinding((LinearLayout) rootView,
          answerClNeedToAnalyzed, answerClNotWhthinScope, answerEdReasonForRejection,
          answerIvNeedToAnalyzed, answerIvNotWhthinScope, answerTextview6, answerTextview7,
          answerTextview9, answerTvCommit, answerTvNeedToAnalyzed, answerTvNotWhthinScope,
          answerTvNum, answerTvReasonsToUsers, answerTvRejectingInstructions, answerView,
          answerView1, cl1Layout);
    }
    // Reachable only through a break, so id always holds a view id that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
