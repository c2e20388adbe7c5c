/*
 * Holds the views of a chat row whose LinearLayout root contains an avatar, a content text, two
 * views named line1 and line2, and two text views bound from the tv_look and tv_retry ids. Callers
 * either inflate the row layout, which hands the new root to bind, or call bind on an existing
 * row. bind resolves all six children in a fixed order and stores them in final fields, so one
 * instance always refers to one row's views.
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

public final class AnswerTeacherChatCallresultMsgSenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * line1 and line2 are typed as plain View, so only View methods such as setVisibility work on
   * them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Named lookTv here but bound from R.id.tv_look, so a search for the field name will not find it
   * in the layout ids. retryTv is bound from R.id.tv_retry in the same way.
   */
  @NonNull
  public final TextView lookTv;

  @NonNull
  public final TextView retryTv;

  private AnswerTeacherChatCallresultMsgSenderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull TextView content, @NonNull View line1,
      @NonNull View line2, @NonNull TextView lookTv, @NonNull TextView retryTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.line1 = line1;
    this.line2 = line2;
    this.lookTv = lookTv;
    this.retryTv = retryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks avatar, content, line1, line2, tv_look and tv_retry in that order. Before each lookup,
   * id is set to the id about to be checked, so after a break it still holds the failing id. If
   * line2 and tv_retry are both absent, only line2 is reported, because the search stops there. No
   * partial binding is ever returned.
   */
  @NonNull
  public static AnswerTeacherChatCallresultMsgSenderItemBinding bind(@NonNull View rootView) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      return new AnswerTeacherChatCallresultMsgSenderItemBinding((LinearLayout) rootView, avatar,
          content, line1, line2, lookTv, retryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnswerTeacherChatCallresultMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatCallresultMsgSenderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params to the inflated root
    // without attaching it. Attachment then happens only when attachToParent is true, and a null
    // parent at that point throws.
    View root = inflater.inflate(R.layout.answer_teacher_chat_callresult_msg_sender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
