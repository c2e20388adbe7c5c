/*
 * Binds the answer_chat_recommend_goods_msg_receiver_item layout: a LinearLayout root plus a
 * single RCImageView avatar looked up by id. inflate builds the view tree and passes its root to
 * bind, which is also the entry point for views inflated elsewhere. bind either returns a binding
 * holding both views or throws naming the missing id.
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

public final class AnswerChatRecommendGoodsMsgReceiverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  private AnswerChatRecommendGoodsMsgReceiverItemBinding(@NonNull LinearLayout rootView,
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
  public static AnswerChatRecommendGoodsMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatRecommendGoodsMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_chat_recommend_goods_msg_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatRecommendGoodsMsgReceiverItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      return new AnswerChatRecommendGoodsMsgReceiverItemBinding((LinearLayout) rootView, avatar);
    }
    // Only reached through the break above; getResourceName turns the integer id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
