/*
 * Binds the answer_chat_warm_report_msg_receiver_item layout, whose LinearLayout root must contain
 * one RCImageView with id avatar. Both inflate overloads end in bind, which either finds that view
 * and returns the binding or throws with the resource name of the missing id.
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

public final class AnswerChatWarmReportMsgReceiverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  /**
   * Private; bind is the only caller.
   */
  private AnswerChatWarmReportMsgReceiverItemBinding(@NonNull LinearLayout rootView,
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
  public static AnswerChatWarmReportMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatWarmReportMsgReceiverItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_chat_warm_report_msg_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatWarmReportMsgReceiverItemBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check replaces the labeled-block pattern used by
    // bindings with several views.
    int id = R.id.avatar;
    RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root of the layout to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new AnswerChatWarmReportMsgReceiverItemBinding((LinearLayout) rootView, avatar);
  }
}
