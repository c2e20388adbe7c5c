/*
 * Binds the layout answer_teacher_ask_quick_reply_dialog_view, a LinearLayout holding a TextView
 * and a RecyclerView, to typed fields. Both inflate overloads end in bind. bind requires both
 * children and throws, naming the first one absent, if either is missing.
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

public final class AnswerTeacherAskQuickReplyDialogViewBinding implements ViewBinding {
  /**
   * Root; bind casts the given view to LinearLayout and throws a ClassCastException for other
   * types.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView found by id answer_ask_quick_reply_add_tv.
   */
  @NonNull
  public final TextView addText;

  /**
   * RecyclerView found by id answer_ask_quick_reply_rv.
   */
  @NonNull
  public final RecyclerView replyList;

  private AnswerTeacherAskQuickReplyDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addText, @NonNull RecyclerView replyList) {
    this.rootView = rootView;
    this.addText = addText;
    this.replyList = replyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskQuickReplyDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuickReplyDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only supplies layout parameters. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.answer_teacher_ask_quick_reply_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuickReplyDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups is the add text first, then the list. With both missing, the message
      // names answer_ask_quick_reply_add_tv.
      id = R.id.answer_ask_quick_reply_add_tv;
      TextView addText;
      addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.answer_ask_quick_reply_rv;
      RecyclerView replyList;
      replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      return new AnswerTeacherAskQuickReplyDialogViewBinding((LinearLayout) rootView, addText,
          replyList);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
