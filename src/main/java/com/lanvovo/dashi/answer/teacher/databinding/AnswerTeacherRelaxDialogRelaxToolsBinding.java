/*
 * Binds the answer_teacher_relax_dialog_relax_tools layout, whose LinearLayout root holds one
 * required RecyclerView exposed as toolsList. inflate creates the tree and passes it to bind,
 * which throws rather than return a binding with a null list.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherRelaxDialogRelaxToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView toolsList;

  private AnswerTeacherRelaxDialogRelaxToolsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView toolsList) {
    this.rootView = rootView;
    this.toolsList = toolsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherRelaxDialogRelaxToolsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherRelaxDialogRelaxToolsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, while parent still supplies
    // layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.answer_teacher_relax_dialog_relax_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherRelaxDialogRelaxToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tools_rv;
      RecyclerView toolsList = ViewBindings.findChildViewById(rootView, id);
      if (toolsList == null) {
        break missingId;
      }

      return new AnswerTeacherRelaxDialogRelaxToolsBinding((LinearLayout) rootView, toolsList);
    }
    // With a single lookup, reaching this point always means tools_rv was not found, so the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
