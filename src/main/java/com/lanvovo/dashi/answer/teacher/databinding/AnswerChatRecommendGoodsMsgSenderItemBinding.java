/*
 * Binds the answer_chat_recommend_goods_msg_sender_item layout, exposing its LinearLayout root and
 * an RCImageView avatar. A binding is created either through inflate, which then calls bind, or by
 * calling bind directly on an existing root. bind throws a NullPointerException with the resource
 * name when the avatar id is not found under the root.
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

public final class AnswerChatRecommendGoodsMsgSenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  private AnswerChatRecommendGoodsMsgSenderItemBinding(@NonNull LinearLayout rootView,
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
  public static AnswerChatRecommendGoodsMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatRecommendGoodsMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root rather than
    // parent, while still using parent to build its layout params. The explicit addView then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.answer_chat_recommend_goods_msg_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatRecommendGoodsMsgSenderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup; a layout without this id makes bind throw.
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      return new AnswerChatRecommendGoodsMsgSenderItemBinding((LinearLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
