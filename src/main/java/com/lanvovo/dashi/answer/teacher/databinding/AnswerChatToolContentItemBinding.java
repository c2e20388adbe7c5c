/*
 * Binds the answer_chat_tool_content_item layout to typed fields: a LinearLayout root with an
 * avatar, a content ConstraintLayout, a check-result text and a title text. It has the same
 * inflate-then-bind flow as the card item, but with no cover image or content text. bind checks
 * four ids in order and either returns the binding or throws, naming the first id that is missing.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerChatToolContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only through bind, so every field is guaranteed non-null once an instance exists.
   */
  private AnswerChatToolContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView checkResult, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.checkResult = checkResult;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatToolContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatToolContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching is done separately below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.answer_chat_tool_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatToolContentItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    // CHECKSTYLE:OFF
    int id;
    // Lookups run in the order avatar, cl_content, tv_check_result, tv_title. The first null
    // breaks out with id still naming that view, so if both cl_content and tv_title are absent,
    // only cl_content is reported.
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AnswerChatToolContentItemBinding((LinearLayout) rootView, avatar, contentLayout,
          checkResult, titleText);
    }
    // Reached only through a break, and id then holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
