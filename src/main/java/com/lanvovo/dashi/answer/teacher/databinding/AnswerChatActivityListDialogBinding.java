/*
 * Binds the answer_chat_activity_list_dialog layout, rooted in a LinearLayout, to its one required
 * BaseListView child with the id baseListView. Callers inflate through either overload, or call
 * bind on a view they already have. Each path returns only a fully filled binding or throws.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.BaseListView;

public final class AnswerChatActivityListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: set once in the private constructor and never null after a successful bind.
   */
  @NonNull
  public final BaseListView baseListView;

  private AnswerChatActivityListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BaseListView baseListView) {
    this.rootView = rootView;
    this.baseListView = baseListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatActivityListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatActivityListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_chat_activity_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatActivityListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseListView;
      // ViewBindings.findChildViewById searches below the root for the id and returns null when no
      // view has it, which sends control to the throw.
      BaseListView baseListView = ViewBindings.findChildViewById(rootView, id);
      if (baseListView == null) {
        break missingId;
      }

      return new AnswerChatActivityListDialogBinding((LinearLayout) rootView, baseListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
