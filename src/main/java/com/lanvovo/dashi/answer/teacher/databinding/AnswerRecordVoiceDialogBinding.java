/*
 * Binds the views of the answer_record_voice_dialog layout, whose root is a BLLinearLayout holding
 * one required BLTextView. Both inflate overloads end in bind, which looks that text view up and
 * wraps it with the root in a holder of final references.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class AnswerRecordVoiceDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView iknownTv;

  private AnswerRecordVoiceDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView iknownTv) {
    this.rootView = rootView;
    this.iknownTv = iknownTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRecordVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRecordVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout params; attaching is done
    // below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_record_voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRecordVoiceDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.iknownTv;
      BLTextView iknownTv = ViewBindings.findChildViewById(rootView, id);
      if (iknownTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BLLinearLayout.
      return new AnswerRecordVoiceDialogBinding((BLLinearLayout) rootView, iknownTv);
    }
    // getResourceName yields a name of the form package:id/iknownTv, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
