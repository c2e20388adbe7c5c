/*
 * Wraps an inflated answer_chat_tool_card_item view tree in typed final fields: a LinearLayout
 * root holding an avatar, a content ConstraintLayout, a cover image and three text views. The
 * inflate overloads build the tree and pass it to bind. bind looks up each child by id in a fixed
 * order and either returns the binding or throws, naming the first id it could not find. Callers
 * then reach the children through the public fields and the root through getRoot.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerChatToolCardItemBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns it typed as LinearLayout rather than as
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private AnswerChatToolCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView cover, @NonNull TextView checkResult, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.checkResult = checkResult;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatToolCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatToolCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the parent
    // only supplies layout params; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.answer_chat_tool_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static AnswerChatToolCardItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    // CHECKSTYLE:OFF
    int id;
    // Any lookup that returns null jumps past the return to the throw below, with id still set to
    // the failed lookup. For example, if tv_check_result is absent, id equals R.id.tv_check_result
    // and the message names that id.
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

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; a view of any other type passed to bind
      // fails here with ClassCastException.
      return new AnswerChatToolCardItemBinding((LinearLayout) rootView, avatar, contentLayout,
          cover, checkResult, contentText, titleText);
    }
    // Converts the numeric id into its package:type/name resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
