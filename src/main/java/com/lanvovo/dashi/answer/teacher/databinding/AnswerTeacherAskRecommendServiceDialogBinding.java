/*
 * Binds the layout answer_teacher_ask_recommend_service_dialog, a FrameLayout holding one
 * RecyclerView, to a typed field. Both inflate overloads end in bind, which needs the child
 * base_refresh_list and otherwise throws a NullPointerException naming it.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskRecommendServiceDialogBinding implements ViewBinding {
  /**
   * Root; bind casts it to FrameLayout, so another root type throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * RecyclerView found by id base_refresh_list.
   */
  @NonNull
  public final RecyclerView baseRefreshList;

  private AnswerTeacherAskRecommendServiceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView baseRefreshList) {
    this.rootView = rootView;
    this.baseRefreshList = baseRefreshList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRecommendServiceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRecommendServiceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent only supplying layout parameters; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.answer_teacher_ask_recommend_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRecommendServiceDialogBinding bind(@NonNull View rootView) {
    // Only one lookup is made, so when the block breaks, id always holds base_refresh_list and the
    // message can only name that view.
    int id;
    missingId: {
      id = R.id.base_refresh_list;
      RecyclerView baseRefreshList;
      baseRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (baseRefreshList == null) {
        break missingId;
      }

      return new AnswerTeacherAskRecommendServiceDialogBinding((FrameLayout) rootView,
          baseRefreshList);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
