/*
 * Binds a chat item whose FrameLayout root contains one tip text view, loaded from the pay-success
 * layout. The inflate overloads create the root and pass it to bind. bind looks up tip by id and
 * returns a holder keeping tip and the root, and it also accepts a root view inflated elsewhere.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatConsultPaySuccessItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tip;

  private AnswerTeacherChatConsultPaySuccessItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the tip id when the root has no such child, so a holder
   * always has a non-null tip. The cast to FrameLayout runs only after the lookup succeeds, so a
   * wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static AnswerTeacherChatConsultPaySuccessItemBinding bind(@NonNull View rootView) {
    int id = R.id.tip;
    TextView tip = ViewBindings.findChildViewById(rootView, id);
    if (tip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AnswerTeacherChatConsultPaySuccessItemBinding((FrameLayout) rootView, tip);
  }

  @NonNull
  public static AnswerTeacherChatConsultPaySuccessItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatConsultPaySuccessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params defined for the root take
    // effect. The view joins parent only if attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.answer_teacher_chat_consult_pay_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
