/*
 * Wraps an inflated recommended-service item layout and exposes its ConstraintLayout root and
 * eight required child views as final fields, each set once in the private constructor. Both
 * inflate overloads end in bind, so every instance is built by bind only after each child id has
 * been found below the root. If any lookup fails, bind throws a NullPointerException naming that
 * id and returns no partly filled holder, so callers can use every field without null checks.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.TypefaceTextView;

public final class AnswerTeacherAskRecommendServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView choose;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView dollar;

  /**
   * The three Guideline fields are bound just like the visible views, so taking any guideline id
   * out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  private AnswerTeacherAskRecommendServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView choose, @NonNull TextView desc, @NonNull TextView dollar,
      @NonNull Guideline leftGuideline, @NonNull TextView name, @NonNull TextView price,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.choose = choose;
    this.desc = desc;
    this.dollar = dollar;
    this.leftGuideline = leftGuideline;
    this.name = name;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskRecommendServiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskRecommendServiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.answer_teacher_ask_recommend_service_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskRecommendServiceItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup that returns null breaks out of this block, which skips the constructor and
    // falls through to the throw while id still holds the id that failed.
    missingId: {
      id = R.id.choose;
      TypefaceTextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dollar;
      TextView dollar = ViewBindings.findChildViewById(rootView, id);
      if (dollar == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new AnswerTeacherAskRecommendServiceItemBinding((ConstraintLayout) rootView, choose,
          desc, dollar, leftGuideline, name, price, rightGuideline, topGuideline);
    }
    // For example, if choose and desc resolve but dollar does not, id still equals R.id.dollar, so
    // the message names dollar and the views found so far are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
