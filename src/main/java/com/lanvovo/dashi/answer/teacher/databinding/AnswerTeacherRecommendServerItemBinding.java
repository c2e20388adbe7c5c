/*
 * Holds the answer_teacher_recommend_server_item view tree with five required children, one of
 * which is typed as BLTextView rather than a plain TextView. inflate creates the tree and passes
 * it to bind, which checks every child before the private constructor stores them. Callers either
 * get a complete binding or an exception.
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
import com.noober.background.view.BLTextView;

public final class AnswerTeacherRecommendServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView serverBuy;

  @NonNull
  public final TextView serverExtra;

  @NonNull
  public final TextView serverPrice;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView serverTitle;

  private AnswerTeacherRecommendServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView serverBuy, @NonNull TextView serverExtra, @NonNull TextView serverPrice,
      @NonNull TextView serverText, @NonNull TextView serverTitle) {
    this.rootView = rootView;
    this.serverBuy = serverBuy;
    this.serverExtra = serverExtra;
    this.serverPrice = serverPrice;
    this.serverText = serverText;
    this.serverTitle = serverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherRecommendServerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherRecommendServerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_teacher_recommend_server_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherRecommendServerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.server_buy;
      // Because the result is assigned to BLTextView, the view with ID server_buy must be that
      // class or a subclass. A plain TextView at this ID fails with a ClassCastException, not the
      // missing-view error.
      BLTextView serverBuy = ViewBindings.findChildViewById(rootView, id);
      if (serverBuy == null) {
        break missingId;
      }

      id = R.id.server_extra;
      TextView serverExtra = ViewBindings.findChildViewById(rootView, id);
      if (serverExtra == null) {
        break missingId;
      }

      id = R.id.server_price;
      TextView serverPrice = ViewBindings.findChildViewById(rootView, id);
      if (serverPrice == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.server_title;
      TextView serverTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException even
      // when all five children exist.
      return new AnswerTeacherRecommendServerItemBinding((ConstraintLayout) rootView, serverBuy,
          serverExtra, serverPrice, serverText, serverTitle);
    }
    // If server_price is the first ID not found, the server_text and server_title lookups are
    // skipped and the message names server_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
