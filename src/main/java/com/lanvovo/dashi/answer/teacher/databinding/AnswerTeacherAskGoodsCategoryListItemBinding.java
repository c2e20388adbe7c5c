/*
 * Binds the answer_teacher_ask_goods_category_list_item layout, whose ConstraintLayout root holds
 * one TextView, to the field categoryTv. Either inflate overload inflates the layout unattached,
 * optionally adds it to the parent, and hands the root to bind. bind needs only the category_tv id
 * to build the binding.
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

public final class AnswerTeacherAskGoodsCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTv;

  private AnswerTeacherAskGoodsCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskGoodsCategoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root keeps no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskGoodsCategoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this step. Attaching is left to addView, so bind
    // receives the list item's own root.
    View root = inflater.inflate(R.layout.answer_teacher_ask_goods_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskGoodsCategoryListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type fails at this cast even when
      // category_tv is found.
      return new AnswerTeacherAskGoodsCategoryListItemBinding((ConstraintLayout) rootView,
          categoryTv);
    }
    // Reached only when category_tv is absent, the sole id checked, so the message always names
    // category_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
