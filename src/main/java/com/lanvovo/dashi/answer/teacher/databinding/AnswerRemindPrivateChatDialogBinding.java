/*
 * Binds the answer_remind_private_chat_dialog layout, a ConstraintLayout root with a BLView, two
 * BLTextViews and a title text view. inflate produces the tree and passes it to bind, which
 * resolves every child by id in a fixed order and either returns a holder of final references or
 * throws naming the first absent id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class AnswerRemindPrivateChatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView bgView;

  @NonNull
  public final BLTextView tvGiveUp;

  @NonNull
  public final BLTextView tvReplyNow;

  @NonNull
  public final TextView tvTitle;

  private AnswerRemindPrivateChatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView bgView, @NonNull BLTextView tvGiveUp, @NonNull BLTextView tvReplyNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.tvGiveUp = tvGiveUp;
    this.tvReplyNow = tvReplyNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRemindPrivateChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRemindPrivateChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still shapes the root's layout
    // params, and the optional attach happens via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_remind_private_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRemindPrivateChatDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Apart from bgView the ids are snake case (tv_give_up, tv_reply_now, tv_title) while the
      // fields are camel case, so renaming an id in the layout means changing its lookup here.
      id = R.id.bgView;
      BLView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      BLTextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_reply_now;
      BLTextView tvReplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new AnswerRemindPrivateChatDialogBinding((ConstraintLayout) rootView, bgView,
          tvGiveUp, tvReplyNow, tvTitle);
    }
    // For a missing tv_reply_now the message ends with id/tv_reply_now, taken from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
