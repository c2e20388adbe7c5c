/*
 * Wraps the layout answer_teacher_ask_question_tarot_four_3 so callers reach its four child slots
 * through typed fields instead of id lookups. Both inflate overloads end in bind. bind finds the
 * children four3, one3, three3 and two3 under the root, hands each to
 * AnswerTeacherTarotImageInfoItem2Binding.bind, and builds an instance only when all four are
 * present.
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

public final class AnswerTeacherAskQuestionTarotFour3Binding implements ViewBinding {
  /**
   * Layout root; bind casts it to RelativeLayout, so a layout with another root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the child with id four3; one, three and two hold the same for one3, three3
   * and two3.
   */
  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding four;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding one;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding three;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding two;

  private AnswerTeacherAskQuestionTarotFour3Binding(@NonNull RelativeLayout rootView,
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
  public static AnswerTeacherAskQuestionTarotFour3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFour3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches, while a given parent still supplies
    // layout parameters; attaching happens below. A true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.answer_teacher_ask_question_tarot_four_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFour3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run four3, one3, three3, two3. With only two3 absent, three nested bindings are
      // built and then dropped before the throw.
      id = R.id.four3;
      View four;
      four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_four = AnswerTeacherTarotImageInfoItem2Binding.bind(four);

      id = R.id.one3;
      View one;
      one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_one = AnswerTeacherTarotImageInfoItem2Binding.bind(one);

      id = R.id.three3;
      View three;
      three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_three = AnswerTeacherTarotImageInfoItem2Binding.bind(three);

      id = R.id.two3;
      View two;
      two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_two = AnswerTeacherTarotImageInfoItem2Binding.bind(two);

      return new AnswerTeacherAskQuestionTarotFour3Binding((RelativeLayout) rootView, binding_four,
          binding_one, binding_three, binding_two);
    }
    // The full resource name makes the error message readable in place of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
