/*
 * Binds the answer_question_end_voice_item layout, a ConstraintLayout root holding an
 * AudioListenView and an RCImageView. inflate produces the view tree, and bind fetches the two
 * children by id. bind throws a NullPointerException that names the first child it cannot find.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.widget.AudioListenView;

public final class AnswerQuestionEndVoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id audio_listen_view, and the field name is that id in camel case.
   */
  @NonNull
  public final AudioListenView audioListenView;

  @NonNull
  public final RCImageView avatar;

  private AnswerQuestionEndVoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioListenView audioListenView, @NonNull RCImageView avatar) {
    this.rootView = rootView;
    this.audioListenView = audioListenView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerQuestionEndVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerQuestionEndVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_question_end_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerQuestionEndVoiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.audio_listen_view;
      AudioListenView audioListenView = ViewBindings.findChildViewById(rootView, id);
      if (audioListenView == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException for a root of any other
      // class.
      return new AnswerQuestionEndVoiceItemBinding((ConstraintLayout) rootView, audioListenView,
          avatar);
    }
    // If audio_listen_view is absent, id still holds its value and the avatar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
