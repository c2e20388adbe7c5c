/*
 * Binds the answer_chat_warm_report_msg_sender_item layout: a LinearLayout root that must contain
 * an RCImageView with id avatar. Both inflate overloads end in bind, which returns the binding
 * when the avatar is found. Otherwise bind throws with the avatar id's resource name.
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

public final class AnswerChatWarmReportMsgSenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  /**
   * Private, so instances exist only after bind has found the avatar.
   */
  private AnswerChatWarmReportMsgSenderItemBinding(@NonNull LinearLayout rootView,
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
  public static AnswerChatWarmReportMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatWarmReportMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when asked; that path requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.answer_chat_warm_report_msg_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatWarmReportMsgSenderItemBinding bind(@NonNull View rootView) {
    // Only one view is required here, so one null check decides between returning and throwing.
    int id = R.id.avatar;
    RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new AnswerChatWarmReportMsgSenderItemBinding((LinearLayout) rootView, avatar);
  }
}
