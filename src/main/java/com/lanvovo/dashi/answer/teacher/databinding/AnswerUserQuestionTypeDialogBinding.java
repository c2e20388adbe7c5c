/*
 * Binds the question-type dialog layout, whose root is a BLLinearLayout, exposing the view with ID
 * okTv and a RecyclerView. inflate creates the tree and defers to bind, which resolves both
 * children or throws a NullPointerException carrying the resource name of the first one it could
 * not find.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class AnswerUserQuestionTypeDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView okButton;

  @NonNull
  public final RecyclerView recyclerView;

  private AnswerUserQuestionTypeDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView okButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerUserQuestionTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserQuestionTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.answer_user_question_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserQuestionTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // okTv is checked first, so when both okTv and recyclerView are absent, the message names
      // only okTv.
      id = R.id.okTv;
      BLTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AnswerUserQuestionTypeDialogBinding((BLLinearLayout) rootView, okButton,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
