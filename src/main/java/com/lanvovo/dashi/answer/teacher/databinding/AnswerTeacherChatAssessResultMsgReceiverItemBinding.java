/*
 * Binds the assess-result receiver message item layout's avatar, an RCImageView under a
 * LinearLayout root, to a typed field. The inflate overloads create the layout and pass its root
 * to bind. bind resolves the one avatar id, returning the binding when it is found and throwing
 * with that id's name otherwise.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatAssessResultMsgReceiverItemBinding implements ViewBinding {
  /**
   * bind casts the view it gets to LinearLayout, so the item layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  private AnswerTeacherChatAssessResultMsgReceiverItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatAssessResultMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatAssessResultMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and a true flag is
    // honoured by the manual addView below.
    View root = inflater.inflate(R.layout.answer_teacher_chat_assess_result_msg_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherChatAssessResultMsgReceiverItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The only lookup, so a missing view always reports avatar. The found view must be an
      // RCImageView for the assignment to succeed.
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Cast to LinearLayout to match getRoot's return type.
      return new AnswerTeacherChatAssessResultMsgReceiverItemBinding((LinearLayout) rootView,
          avatar);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
