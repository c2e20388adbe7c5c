/*
 * Binds the layout answer_teacher_ask_question_tarot_four_4 to four typed child slots. The steps
 * match the tarot_four_3 binding, but the ids carry the suffix 4. inflate always ends in bind,
 * which needs all of four4, one4, three4 and two4 before it creates the instance. If any one is
 * missing, bind throws instead.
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

public final class AnswerTeacherAskQuestionTarotFour4Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, which throws a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the child found by id four4; the fields one, three and two map to one4,
   * three4 and two4.
   */
  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding four;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding one;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding three;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding two;

  private AnswerTeacherAskQuestionTarotFour4Binding(@NonNull RelativeLayout rootView,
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
  public static AnswerTeacherAskQuestionTarotFour4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFour4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only lends layout parameters; attaching is the
    // explicit addView step. attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.answer_teacher_ask_question_tarot_four_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFour4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups is four4, one4, three4, two4. If one4 and two4 are both missing, the
      // message names one4, because it is checked first.
      id = R.id.four4;
      View four;
      four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_four = AnswerTeacherTarotImageInfoItem2Binding.bind(four);

      id = R.id.one4;
      View one;
      one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_one = AnswerTeacherTarotImageInfoItem2Binding.bind(one);

      id = R.id.three4;
      View three;
      three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_three = AnswerTeacherTarotImageInfoItem2Binding.bind(three);

      id = R.id.two4;
      View two;
      two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_two = AnswerTeacherTarotImageInfoItem2Binding.bind(two);

      return new AnswerTeacherAskQuestionTarotFour4Binding((RelativeLayout) rootView, binding_four,
          binding_one, binding_three, binding_two);
    }
    // Resolves the failing int id to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
