/*
 * Binds the layout answer_teacher_ask_question_tarot_four to four typed child slots whose ids
 * carry no suffix, unlike the tarot_four_3 and tarot_four_4 bindings. inflate always delegates to
 * bind. bind requires the children four, one, three and two, and wraps each one with
 * AnswerTeacherTarotImageInfoItem2Binding.bind. If any child is absent, bind throws and no
 * instance is created.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskQuestionTarotFourBinding implements ViewBinding {
  /**
   * Root view; bind casts it to RelativeLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the child with id four; one, three and two follow the same pattern with
   * matching ids.
   */
  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding four;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding one;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding three;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding two;

  private AnswerTeacherAskQuestionTarotFourBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding four,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding one,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding three,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding two) {
    this.rootView = rootView;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching while the parent still shapes layout
    // parameters. Attachment happens below, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.answer_teacher_ask_question_tarot_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks go four, one, three, two. If only three is missing, the nested bindings for four
      // and one are created and then discarded when the exception is thrown.
      id = R.id.four;
      View four;
      four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_four = AnswerTeacherTarotImageInfoItem2Binding.bind(four);

      id = R.id.one;
      View one;
      one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_one = AnswerTeacherTarotImageInfoItem2Binding.bind(one);

      id = R.id.three;
      View three;
      three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_three = AnswerTeacherTarotImageInfoItem2Binding.bind(three);

      id = R.id.two;
      View two;
      two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_two = AnswerTeacherTarotImageInfoItem2Binding.bind(two);

      return new AnswerTeacherAskQuestionTarotFourBinding((RelativeLayout) rootView, binding_four,
          binding_one, binding_three, binding_two);
    }
    // Turns the int id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
