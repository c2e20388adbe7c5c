/*
 * Wraps the answer_teacher_ask_question_tarot_four_2 layout: a RelativeLayout root with a plain
 * LinearLayout and four children, each bound as AnswerTeacherTarotImageInfoItem2Binding. bind
 * checks the five IDs in declaration order and binds each nested child as soon as it is found. It
 * builds the instance only after all succeed.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskQuestionTarotFour2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * four2, one2, three2 and two2 hold nested bindings rather than views; layTop is the only child
   * kept as a plain view.
   */
  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding four2;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding one2;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding three2;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding two2;

  private AnswerTeacherAskQuestionTarotFour2Binding(@NonNull RelativeLayout rootView,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding four2, @NonNull LinearLayout layTop,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding one2,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding three2,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding two2) {
    this.rootView = rootView;
    this.four2 = four2;
    this.layTop = layTop;
    this.one2 = one2;
    this.three2 = three2;
    this.two2 = two2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFour2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFour2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind. When attachToParent is
    // true, parent receives the root via addView and so must be non-null.
    View root = inflater.inflate(R.layout.answer_teacher_ask_question_tarot_four_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFour2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the ID that failed, which the error
    // path below turns into the message.
    missingId: {
      id = R.id.four2;
      View four2 = ViewBindings.findChildViewById(rootView, id);
      if (four2 == null) {
        break missingId;
      }
      // The nested bind happens before lay_top is searched, so an exception raised while binding
      // four2 stops bind before any later ID is checked.
      AnswerTeacherTarotImageInfoItem2Binding binding_four2 = AnswerTeacherTarotImageInfoItem2Binding.bind(four2);

      // lay_top is only checked for presence and typed as LinearLayout; no nested binding is
      // applied to it.
      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.one2;
      View one2 = ViewBindings.findChildViewById(rootView, id);
      if (one2 == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_one2 = AnswerTeacherTarotImageInfoItem2Binding.bind(one2);

      id = R.id.three2;
      View three2 = ViewBindings.findChildViewById(rootView, id);
      if (three2 == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_three2 = AnswerTeacherTarotImageInfoItem2Binding.bind(three2);

      id = R.id.two2;
      View two2 = ViewBindings.findChildViewById(rootView, id);
      if (two2 == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_two2 = AnswerTeacherTarotImageInfoItem2Binding.bind(two2);

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new AnswerTeacherAskQuestionTarotFour2Binding((RelativeLayout) rootView, binding_four2,
          layTop, binding_one2, binding_three2, binding_two2);
    }
    // If one2 is missing, four2 and lay_top have passed and the message ends in id/one2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
