/*
 * Binds the answer_chat_recommend_assess_msg_sender_item layout: a LinearLayout root with one
 * required avatar child of type RCImageView. Both inflate methods funnel into bind, which finds
 * the avatar by id. If the avatar is absent, bind throws a NullPointerException naming the id, so
 * a returned binding always has a non-null avatar.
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

public final class AnswerChatRecommendAssessMsgSenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  private AnswerChatRecommendAssessMsgSenderItemBinding(@NonNull LinearLayout rootView,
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
  public static AnswerChatRecommendAssessMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatRecommendAssessMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because the root is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.answer_chat_recommend_assess_msg_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatRecommendAssessMsgSenderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Reached only when the avatar lookup succeeded; the cast requires the root to be a
      // LinearLayout.
      return new AnswerChatRecommendAssessMsgSenderItemBinding((LinearLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
