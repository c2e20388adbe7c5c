/*
 * Gives typed access to a chat message item with a content text and an enter-pay-room text under a
 * FrameLayout root. inflate builds the item, optionally attaches it, and passes it to bind. bind
 * requires both TextViews and throws naming whichever is missing first.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatPayServerMsgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView enterPayRoom;

  private AnswerTeacherChatPayServerMsgItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content, @NonNull TextView enterPayRoom) {
    this.rootView = rootView;
    this.content = content;
    this.enterPayRoom = enterPayRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatPayServerMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatPayServerMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching the view. parent only shapes the layout params
    // and may be null for a parentless item.
    View root = inflater.inflate(R.layout.answer_teacher_chat_pay_server_msg_item, parent, false);
    // A true flag with a null parent throws from addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherChatPayServerMsgItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // content is looked up before enter_pay_room. If both are absent the message names content,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter_pay_room;
      TextView enterPayRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterPayRoom == null) {
        break missingId;
      }

      return new AnswerTeacherChatPayServerMsgItemBinding((FrameLayout) rootView, content,
          enterPayRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
