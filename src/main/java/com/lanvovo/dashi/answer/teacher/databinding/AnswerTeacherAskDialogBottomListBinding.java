/*
 * Binds the answer_teacher_ask_dialog_bottom_list layout, whose LinearLayout root holds a cancel
 * TextView and a RecyclerView, to typed final fields. Both inflate overloads lead into bind, which
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. Callers then reach the views through the fields and through getRoot.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskDialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView categoryLv;

  private AnswerTeacherAskDialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull RecyclerView categoryLv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.categoryLv = categoryLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // done separately with addView. This way bind always receives the layout's own root, because
    // LayoutInflater would return the parent instead if it attached the view itself.
    View root = inflater.inflate(R.layout.answer_teacher_ask_dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskDialogBottomListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.categoryLv;
      RecyclerView categoryLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A view of another type fails here
      // with a ClassCastException, and only after both child lookups have succeeded.
      return new AnswerTeacherAskDialogBottomListBinding((LinearLayout) rootView, cancelTv,
          categoryLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
