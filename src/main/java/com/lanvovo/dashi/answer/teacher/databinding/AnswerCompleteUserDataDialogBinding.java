/*
 * Binds the answer_complete_user_data_dialog layout to nine typed fields: text views for birth,
 * love and work, a close icon, a confirm BLTextView, a gender RadioGroup with male and female
 * RadioButtons, and a remark EditText. The inflate overloads build the LinearLayout tree and pass
 * it to bind. bind looks up each id in a fixed sequence and either returns the binding or throws
 * for the first id that is missing. Callers read and write the form through the fields; the
 * binding holds no state beyond these view references.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerCompleteUserDataDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BLTextView confirmText;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView workText;

  /**
   * Private; bind is the only caller and passes only views it found non-null.
   */
  private AnswerCompleteUserDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthText, @NonNull ImageView closeIcon, @NonNull BLTextView confirmText,
      @NonNull TextView loveText, @NonNull RadioButton femaleRadio,
      @NonNull RadioGroup genderGroup, @NonNull RadioButton maleRadio,
      @NonNull EditText remarkEdit, @NonNull TextView workText) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.loveText = loveText;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.maleRadio = maleRadio;
    this.remarkEdit = remarkEdit;
    this.workText = workText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCompleteUserDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCompleteUserDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to the parent only on request; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.answer_complete_user_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCompleteUserDataDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    // CHECKSTYLE:OFF
    int id;
    // Lookups run in the order birthTv, closeIv, confirmTv, loveTv, radioFemale, radioGroup,
    // radioMale, reMarkEdt, workTv. The first null breaks out with id set to that view, so if both
    // radioGroup and workTv are absent, the message names only radioGroup.
    missingId: {
      id = R.id.birthTv;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      BLTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.loveTv;
      TextView loveText = ViewBindings.findChildViewById(rootView, id);
      if (loveText == null) {
        break missingId;
      }

      // The radio buttons are looked up as descendants of rootView, not through genderGroup, so
      // this lookup does not depend on genderGroup being found first.
      id = R.id.radioFemale;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.reMarkEdt;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.workTv;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new AnswerCompleteUserDataDialogBinding((LinearLayout) rootView, birthText, closeIcon,
          confirmText, loveText, femaleRadio, genderGroup, maleRadio, remarkEdit, workText);
    }
    // Reached only through a break; id holds the lookup that failed, and getResourceName turns it
    // into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
