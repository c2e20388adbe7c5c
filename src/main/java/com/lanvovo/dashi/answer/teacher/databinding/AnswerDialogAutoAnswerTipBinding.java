/*
 * Holds the single required text view of the answer_dialog_auto_answer_tip layout together with
 * its LinearLayout root. inflate builds the tree, and bind either wraps it or throws a
 * NullPointerException naming the missing view.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerDialogAutoAnswerTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to R.id.tv_confirm.
   */
  @NonNull
  public final TextView confirmText;

  private AnswerDialogAutoAnswerTipBinding(@NonNull LinearLayout root,
      @NonNull TextView confirmText) {
    this.root = root;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerDialogAutoAnswerTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerDialogAutoAnswerTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, so the root itself is returned.
    View root = inflater.inflate(R.layout.answer_dialog_auto_answer_tip, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerDialogAutoAnswerTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that was not found.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      // This is the only lookup. If tv_confirm is absent, id still holds it when the block is
      // left, so the message names it.
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AnswerDialogAutoAnswerTipBinding((LinearLayout) rootView, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
