/*
 * Binds the answer_chat_recommend_server_msg_receiver_item layout: a LinearLayout root with an
 * RCImageView avatar and a top_tip TextView. inflate produces the root and passes it to bind,
 * which requires both views. bind throws a NullPointerException naming the first missing id,
 * checking avatar before top_tip. A returned binding therefore always holds a non-null avatar and
 * topTip.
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

public final class AnswerChatRecommendServerMsgReceiverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView topTip;

  private AnswerChatRecommendServerMsgReceiverItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull TextView topTip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatRecommendServerMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatRecommendServerMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root. The following addView
    // attaches it only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.answer_chat_recommend_server_msg_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatRecommendServerMsgReceiverItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.top_tip;
      TextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      return new AnswerChatRecommendServerMsgReceiverItemBinding((LinearLayout) rootView, avatar,
          topTip);
    }
    // Runs only after a break. id still holds the lookup that failed, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
