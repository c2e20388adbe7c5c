/*
 * Wraps one inflated answer_teacher_recommend_activity_item layout and keeps direct, final
 * references to its five child views, so callers need no repeated lookups. Both inflate methods
 * build the view tree and hand it to bind. bind resolves each child by ID and fails fast when any
 * is absent, so a returned instance never holds a null view.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherRecommendActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView serverBuy;

  @NonNull
  public final TextView divide;

  private AnswerTeacherRecommendActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityText, @NonNull TextView activityTitle, @NonNull ImageView picture,
      @NonNull TextView serverBuy, @NonNull TextView divide) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.activityTitle = activityTitle;
    this.picture = picture;
    this.serverBuy = serverBuy;
    this.divide = divide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherRecommendActivityItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherRecommendActivityItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent then only supplies layout
    // params, and attaching happens below through addView. This keeps the returned root as the
    // item itself, not the parent.
    View root = inflater.inflate(R.layout.answer_teacher_recommend_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherRecommendActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. A null result breaks out of this
    // block with id still naming that view, so the error below reports the first missing child in
    // lookup order.
    missingId: {
      id = R.id.activity_text;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.server_buy;
      TextView serverBuy = ViewBindings.findChildViewById(rootView, id);
      if (serverBuy == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      TextView divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      return new AnswerTeacherRecommendActivityItemBinding((ConstraintLayout) rootView,
          activityText, activityTitle, picture, serverBuy, divide);
    }
    // Example: if activity_text and activity_title resolve but iv_pic does not, id is R.id.iv_pic
    // here and the message ends in id/iv_pic. The server_buy and tv_divide lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
