/*
 * Gives typed access to the answer_teacher_ask_audio_listen_view layout, whose root is a
 * LinearLayout. Inflating passes the root to bind, which requires three children by id and then
 * reuses the root itself as containerLayout. If any child is missing, bind throws with the name of
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskAudioListenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioScaleIv;

  @NonNull
  public final TextView audioStatusTextTv;

  @NonNull
  public final TextView audioTimeTv;

  /**
   * This field holds the root view itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The constructor is private, so bind is the only way to build a binding, and only after every
   * lookup has succeeded.
   */
  private AnswerTeacherAskAudioListenViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioScaleIv, @NonNull TextView audioStatusTextTv,
      @NonNull TextView audioTimeTv, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.audioScaleIv = audioScaleIv;
    this.audioStatusTextTv = audioStatusTextTv;
    this.audioTimeTv = audioTimeTv;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskAudioListenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskAudioListenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params sized for that
    // parent. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.answer_teacher_ask_audio_listen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskAudioListenViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run as audio_scale, audio_status_text, audio_time. If audio_time alone is missing,
      // the error names audio_time.
      id = R.id.audio_scale;
      ImageView audioScaleIv = ViewBindings.findChildViewById(rootView, id);
      if (audioScaleIv == null) {
        break missingId;
      }

      id = R.id.audio_status_text;
      TextView audioStatusTextTv = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusTextTv == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      // containerLayout needs no lookup and cannot cause a missing-id error. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new AnswerTeacherAskAudioListenViewBinding((LinearLayout) rootView, audioScaleIv,
          audioStatusTextTv, audioTimeTv, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
