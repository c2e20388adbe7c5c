/*
 * Binds the user-info summary layout to typed fields for its divider, an RCImageView and three
 * text views. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up the five ids in a fixed order, stops at the first one not found and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores the views in final fields.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskUserInfoSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answerDivider;

  /**
   * Declared as RCImageView, so the view with this id must be that class for the assignment in
   * bind to succeed without a ClassCastException.
   */
  @NonNull
  public final RCImageView answerSalesmanAvatarIv;

  @NonNull
  public final TextView answerSalesmanNameTv;

  @NonNull
  public final TextView answerTextview2;

  @NonNull
  public final TextView answerUserInfoTv;

  private AnswerTeacherAskUserInfoSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View answerDivider, @NonNull RCImageView answerSalesmanAvatarIv,
      @NonNull TextView answerSalesmanNameTv, @NonNull TextView answerTextview2,
      @NonNull TextView answerUserInfoTv) {
    this.rootView = rootView;
    this.answerDivider = answerDivider;
    this.answerSalesmanAvatarIv = answerSalesmanAvatarIv;
    this.answerSalesmanNameTv = answerSalesmanNameTv;
    this.answerTextview2 = answerTextview2;
    this.answerUserInfoTv = answerUserInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is created without container layout params and is
   * left unattached.
   */
  @NonNull
  public static AnswerTeacherAskUserInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskUserInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view. The flag
    // is handled by hand below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_teacher_ask_user_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskUserInfoSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run divider, avatar, name, answer_textview2, user info. If both the name and
    // user-info views were missing, only the name would be reported, because it is checked first.
    missingId: {
      id = R.id.answer_divider;
      View answerDivider = ViewBindings.findChildViewById(rootView, id);
      if (answerDivider == null) {
        break missingId;
      }

      id = R.id.answer_salesman_avatar_iv;
      RCImageView answerSalesmanAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (answerSalesmanAvatarIv == null) {
        break missingId;
      }

      id = R.id.answer_salesman_name_tv;
      TextView answerSalesmanNameTv = ViewBindings.findChildViewById(rootView, id);
      if (answerSalesmanNameTv == null) {
        break missingId;
      }

      id = R.id.answer_textview2;
      TextView answerTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (answerTextview2 == null) {
        break missingId;
      }

      id = R.id.answer_user_info_tv;
      TextView answerUserInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (answerUserInfoTv == null) {
        break missingId;
      }

      // All five views were found; the cast fails if the root is not a ConstraintLayout.
      return new AnswerTeacherAskUserInfoSummaryBinding((ConstraintLayout) rootView, answerDivider,
          answerSalesmanAvatarIv, answerSalesmanNameTv, answerTextview2, answerUserInfoTv);
    }
    // Resolves id to its resource name for a readable message; id here is always the last one
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
