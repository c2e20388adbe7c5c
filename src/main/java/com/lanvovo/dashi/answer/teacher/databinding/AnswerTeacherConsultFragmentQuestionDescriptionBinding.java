/*
 * Binds the answer_teacher_consult_fragment_question_description layout: an EditText, an
 * ImageView, three TextViews and a ConstraintLayout named topBar under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind resolves each child by id in field order and either
 * returns a binding with every reference filled or throws naming the first id it could not find.
 * Fields are final and set once, so a binding reflects only the tree it was bound to and must be
 * rebuilt for a new tree.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherConsultFragmentQuestionDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText answerEdittext;

  @NonNull
  public final ImageView answerIvBack;

  @NonNull
  public final TextView answerTextview3;

  @NonNull
  public final TextView answerTvCount;

  @NonNull
  public final TextView answerTvSave;

  @NonNull
  public final ConstraintLayout topBar;

  private AnswerTeacherConsultFragmentQuestionDescriptionBinding(@NonNull ConstraintLayout root,
      @NonNull EditText answerEdittext, @NonNull ImageView answerIvBack,
      @NonNull TextView answerTextview3, @NonNull TextView answerTvCount,
      @NonNull TextView answerTvSave, @NonNull ConstraintLayout topBar) {
    this.root = root;
    this.answerEdittext = answerEdittext;
    this.answerIvBack = answerIvBack;
    this.answerTextview3 = answerTextview3;
    this.answerTvCount = answerTvCount;
    this.answerTvSave = answerTvSave;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherConsultFragmentQuestionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherConsultFragmentQuestionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned view as the
    // inflated root rather than the parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.answer_teacher_consult_fragment_question_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherConsultFragmentQuestionDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent id breaks out with id still holding it. For
    // example, if answer_edittext and answer_iv_back resolve but answer_textview3 does not, the
    // message names answer_textview3 and the later ids are never checked.
    missingId: {
      id = R.id.answer_edittext;
      EditText answerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (answerEdittext == null) {
        break missingId;
      }

      id = R.id.answer_iv_back;
      ImageView answerIvBack = ViewBindings.findChildViewById(rootView, id);
      if (answerIvBack == null) {
        break missingId;
      }

      id = R.id.answer_textview3;
      TextView answerTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (answerTextview3 == null) {
        break missingId;
      }

      id = R.id.answer_tv_count;
      TextView answerTvCount = ViewBindings.findChildViewById(rootView, id);
      if (answerTvCount == null) {
        break missingId;
      }

      id = R.id.answer_tv_save;
      TextView answerTvSave = ViewBindings.findChildViewById(rootView, id);
      if (answerTvSave == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new AnswerTeacherConsultFragmentQuestionDescriptionBinding((ConstraintLayout) rootView,
          answerEdittext, answerIvBack, answerTextview3, answerTvCount, answerTvSave, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
