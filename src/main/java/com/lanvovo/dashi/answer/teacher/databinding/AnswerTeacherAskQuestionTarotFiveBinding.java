/*
 * Wraps the answer_teacher_ask_question_tarot_five layout, a RelativeLayout root containing five
 * child views. Each child is itself bound with AnswerTeacherTarotImageInfoItem2Binding. bind finds
 * each child by ID and immediately binds its nested layout, building the instance only after all
 * five succeed. The fields therefore expose nested bindings, not raw views.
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

public final class AnswerTeacherAskQuestionTarotFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the five fields holds the binding of one child in place of the child view.
   */
  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding center;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding earch;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding fire;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding water;

  @NonNull
  public final AnswerTeacherTarotImageInfoItem2Binding wind;

  private AnswerTeacherAskQuestionTarotFiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding center,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding earch,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding fire,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding water,
      @NonNull AnswerTeacherTarotImageInfoItem2Binding wind) {
    this.rootView = rootView;
    this.center = center;
    this.earch = earch;
    this.fire = fire;
    this.water = water;
    this.wind = wind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent. parent is only
    // attached by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_teacher_ask_question_tarot_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuestionTarotFiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order center, earch, fire, water, wind. A null result breaks to the
    // shared error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }
      // The nested bind runs right after its child is found. Any exception thrown by that call
      // propagates out before earch is even looked up, and it comes from the nested bind rather
      // than from the error path below.
      AnswerTeacherTarotImageInfoItem2Binding binding_center = AnswerTeacherTarotImageInfoItem2Binding.bind(center);

      id = R.id.earch;
      View earch = ViewBindings.findChildViewById(rootView, id);
      if (earch == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_earch = AnswerTeacherTarotImageInfoItem2Binding.bind(earch);

      id = R.id.fire;
      View fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_fire = AnswerTeacherTarotImageInfoItem2Binding.bind(fire);

      id = R.id.water;
      View water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_water = AnswerTeacherTarotImageInfoItem2Binding.bind(water);

      id = R.id.wind;
      View wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }
      AnswerTeacherTarotImageInfoItem2Binding binding_wind = AnswerTeacherTarotImageInfoItem2Binding.bind(wind);

      // This is reached only when all five children were found and bound. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AnswerTeacherAskQuestionTarotFiveBinding((RelativeLayout) rootView, binding_center,
          binding_earch, binding_fire, binding_water, binding_wind);
    }
    // The message carries the full resource name; for example, it ends in id/water when only water
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
