/*
 * Binds the in-call question dialog layout: inflate creates the views, bind finds the input field
 * and four text views by id under the ConstraintLayout root, and the constructor keeps them in
 * final fields for callers to use. A layout that lacks any of these ids fails at once with a
 * NullPointerException naming that id, rather than leaving a null field.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallCallingQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView reconnectText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView uploadLogText;

  private CallCallingQuestionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentInput, @NonNull TextView contentText,
      @NonNull TextView reconnectText, @NonNull TextView titleText,
      @NonNull TextView uploadLogText) {
    this.root = rootView;
    this.contentInput = contentInput;
    this.contentText = contentText;
    this.reconnectText = reconnectText;
    this.titleText = titleText;
    this.uploadLogText = uploadLogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallCallingQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallCallingQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; when attachToParent
    // is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.call_calling_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallCallingQuestionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so later lookups are
    // skipped; for example, a missing tvReConnect is reported even if tvTitle is also missing.
    missingId: {
      id = R.id.et_content;
      EditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvReConnect;
      TextView reconnectText = rootView.findViewById(id);
      if (reconnectText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUploadZegoLog;
      TextView uploadLogText = rootView.findViewById(id);
      if (uploadLogText == null) {
        break missingId;
      }

      return new CallCallingQuestionDialogBinding((ConstraintLayout) rootView, contentInput,
          contentText, reconnectText, titleText, uploadLogText);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
