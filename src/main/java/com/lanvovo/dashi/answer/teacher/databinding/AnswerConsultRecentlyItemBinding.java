/*
 * Binds the answer_consult_recently_item layout, a ConstraintLayout root holding an LImageView
 * avatar and a nickname text view, to typed fields. The inflate overloads create the tree and pass
 * it to bind. bind checks both ids in order and either returns the binding or throws, naming the
 * first id it could not find.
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
import com.talvavan.lingjidashi.base.lib.view.LImageView;

/**
 * Private; returned by getRoot typed as ConstraintLayout rather than LinearLayout, unlike the chat
 * item bindings.
 */
public final class AnswerConsultRecentlyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  /**
   * Private, so both child fields are guaranteed non-null by bind.
   */
  private AnswerConsultRecentlyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LImageView avatarImage, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerConsultRecentlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerConsultRecentlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the root is added to it below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_consult_recently_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerConsultRecentlyItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // iv_avatar is checked before tv_nickname; if both are absent, the message names iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      LImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new AnswerConsultRecentlyItemBinding((ConstraintLayout) rootView, avatarImage,
          nicknameText);
    }
    // Uses the id left over from the failed lookup to build a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
