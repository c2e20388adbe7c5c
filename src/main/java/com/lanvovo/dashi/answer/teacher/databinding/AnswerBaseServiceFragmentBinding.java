/*
 * Binds the answer_base_service_fragment layout, whose root must be a ConstraintLayout, to typed
 * fields, here a single BaseListView. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws before any binding exists if one is missing, so a holder of this
 * object can use its fields without null checks.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.BaseListView;

public final class AnswerBaseServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseListView baseListView;

  private AnswerBaseServiceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseListView baseListView) {
    this.rootView = rootView;
    this.baseListView = baseListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBaseServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes get no parent LayoutParams to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBaseServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams. Attaching is
    // done by hand below, so the inflater returns the root view itself rather than the parent.
    View root = inflater.inflate(R.layout.answer_base_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBaseServiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseListView;
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      return new AnswerBaseServiceFragmentBinding((ConstraintLayout) rootView, baseListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
