/*
 * Wraps a chat row whose LinearLayout root holds an avatar image and a content text, and exposes
 * both children as final fields so callers skip repeated findViewById calls. The inflate overloads
 * load the row layout and pass its root to bind. bind resolves each child by id and builds the
 * holder, and it can also be called directly on a row view that is already inflated.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatCallresultMsgReceiverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView content;

  private AnswerTeacherChatCallresultMsgReceiverItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull TextView content) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Finds avatar first, then content, and the first lookup that returns null stops the search. For
   * example, a row with an avatar but no content fails with the content resource name in the
   * message. The root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static AnswerTeacherChatCallresultMsgReceiverItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new AnswerTeacherChatCallresultMsgReceiverItemBinding((LinearLayout) rootView, avatar,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnswerTeacherChatCallresultMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatCallresultMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params for the root,
    // then adds the view by hand. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.answer_teacher_chat_callresult_msg_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
