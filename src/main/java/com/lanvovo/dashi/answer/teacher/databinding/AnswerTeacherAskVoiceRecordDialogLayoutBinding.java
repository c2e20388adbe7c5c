/*
 * Binds the voice-record dialog layout's count-time text, state image and state text to typed
 * fields under a FrameLayout root. The inflate overloads create the layout and delegate to bind.
 * bind resolves the three ids in order and returns an instance only if all are present, otherwise
 * it throws naming the missing one.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskVoiceRecordDialogLayoutBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, not a ConstraintLayout, and bind casts to that type, so the dialog
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countTimeTv;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  private AnswerTeacherAskVoiceRecordDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countTimeTv, @NonNull ImageView stateImage, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.countTimeTv = countTimeTv;
    this.stateImage = stateImage;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskVoiceRecordDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskVoiceRecordDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is the layout's top view; the parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.answer_teacher_ask_voice_record_dialog_layout, parent, false);
    // Manual attach for a true flag; this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskVoiceRecordDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The ids are countTimeTv, state_image and state_text in that order; the first is camel-cased
    // while the others use underscores. If state_image is missing, state_text is not checked.
    missingId: {
      id = R.id.countTimeTv;
      TextView countTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (countTimeTv == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Cast to FrameLayout to match the stored root type.
      return new AnswerTeacherAskVoiceRecordDialogLayoutBinding((FrameLayout) rootView, countTimeTv,
          stateImage, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
