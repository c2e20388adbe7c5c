/*
 * Binds the answer_chat_warm_tools_msg_sender_item layout: a LinearLayout root that must contain
 * an RCImageView with id avatar. Both inflate overloads lead to bind, which returns the binding
 * once the avatar is found. If it is not found, bind throws with that id's resource name.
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

public final class AnswerChatWarmToolsMsgSenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  /**
   * Private, so every instance comes from bind with a non-null avatar.
   */
  private AnswerChatWarmToolsMsgSenderItemBinding(@NonNull LinearLayout rootView,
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
  public static AnswerChatWarmToolsMsgSenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatWarmToolsMsgSenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached; if attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.answer_chat_warm_tools_msg_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatWarmToolsMsgSenderItemBinding bind(@NonNull View rootView) {
    // A single required view means a single check: either the avatar is found, or the exception
    // below names its id.
    int id = R.id.avatar;
    RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects a LinearLayout root and throws ClassCastException for any other type.
    return new AnswerChatWarmToolsMsgSenderItemBinding((LinearLayout) rootView, avatar);
  }
}
