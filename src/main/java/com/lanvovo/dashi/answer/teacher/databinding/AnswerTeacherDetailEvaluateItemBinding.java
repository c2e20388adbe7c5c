/*
 * Binds the answer_teacher_detail_evaluate_item layout, a ConstraintLayout root holding a single
 * RecyclerView named evaluate_list. inflate builds the tree and defers to bind. bind returns a
 * binding if evaluate_list is present and otherwise throws a NullPointerException naming it.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherDetailEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView evaluateList;

  private AnswerTeacherDetailEvaluateItemBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView evaluateList) {
    this.root = root;
    this.evaluateList = evaluateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherDetailEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherDetailEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it directly
    // afterwards.
    View root = inflater.inflate(R.layout.answer_teacher_detail_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherDetailEvaluateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, id is always R.id.evaluate_list when the block breaks.
    missingId: {
      id = R.id.evaluate_list;
      RecyclerView evaluateList = ViewBindings.findChildViewById(rootView, id);
      if (evaluateList == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout.
      return new AnswerTeacherDetailEvaluateItemBinding((ConstraintLayout) rootView, evaluateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
