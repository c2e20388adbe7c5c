/*
 * Binds the answer_teacher_ask_edit_phrase_dialog_view layout, whose ConstraintLayout root holds
 * one EditText and three TextViews, to the fields editPhrase, savePhrase, titleTv and maxTv.
 * inflate builds the view tree and delegates to bind. bind resolves the four ids in a fixed order
 * and returns a binding only when all four are present; otherwise it throws with the name of the
 * first absent id.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskEditPhraseDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPhrase;

  @NonNull
  public final TextView savePhrase;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView maxTv;

  private AnswerTeacherAskEditPhraseDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPhrase, @NonNull TextView savePhrase, @NonNull TextView titleTv,
      @NonNull TextView maxTv) {
    this.rootView = rootView;
    this.editPhrase = editPhrase;
    this.savePhrase = savePhrase;
    this.titleTv = titleTv;
    this.maxTv = maxTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskEditPhraseDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskEditPhraseDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it. Adding
    // the root to the parent is left to the addView step below, so the returned binding wraps the
    // dialog's own root.
    View root = inflater.inflate(R.layout.answer_teacher_ask_edit_phrase_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskEditPhraseDialogViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The first three fields take their names from different layout ids: editPhrase comes from
      // answer_ask_edit_phrase_ed, savePhrase from answer_ask_edit_phrase_save, and titleTv from
      // answer_ask_edit_phrase_title_tv. Renaming an id in the layout changes only this R.id
      // reference, and the public field keeps its name.
      id = R.id.answer_ask_edit_phrase_ed;
      EditText editPhrase = ViewBindings.findChildViewById(rootView, id);
      if (editPhrase == null) {
        break missingId;
      }

      id = R.id.answer_ask_edit_phrase_save;
      TextView savePhrase = ViewBindings.findChildViewById(rootView, id);
      if (savePhrase == null) {
        break missingId;
      }

      id = R.id.answer_ask_edit_phrase_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.maxTv;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      return new AnswerTeacherAskEditPhraseDialogViewBinding((ConstraintLayout) rootView,
          editPhrase, savePhrase, titleTv, maxTv);
    }
    // Only the first absent id in lookup order reaches the message. For example, if both the save
    // view and maxTv are missing, lookup stops at answer_ask_edit_phrase_save, and the message
    // ends with that name in package:id/answer_ask_edit_phrase_save form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
