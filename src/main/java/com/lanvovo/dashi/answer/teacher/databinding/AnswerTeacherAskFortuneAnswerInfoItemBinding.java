/*
 * Binds the answer_teacher_ask_fortune_answer_info_item layout, whose ConstraintLayout root holds
 * ten children, to typed fields: a divider and a title tag as plain Views, three Guidelines, an
 * AudioListenView and four TextViews. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and then bind resolves the ten ids one after another. Any
 * absent id, guidelines included, makes bind throw, so a layout that drops a guideline or the
 * audio view cannot be bound by this class. The fields are final and set once in the private
 * constructor, so each binding refers to the views of a single inflated tree.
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
import com.lanvovo.dashi.answer.teacher.widget.AudioListenView;

public final class AnswerTeacherAskFortuneAnswerInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The three Guidelines are required fields just like the visible views, so removing any one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AudioListenView vAudioListenView;

  @NonNull
  public final TextView vContentTv;

  @NonNull
  public final TextView vEditItem;

  @NonNull
  public final TextView vRecordTipTv;

  /**
   * Also a plain View, so the title tag's widget class can change in the layout without changing
   * this binding.
   */
  @NonNull
  public final View vTitleTagView;

  @NonNull
  public final TextView vTitleTv;

  private AnswerTeacherAskFortuneAnswerInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull AudioListenView vAudioListenView,
      @NonNull TextView vContentTv, @NonNull TextView vEditItem, @NonNull TextView vRecordTipTv,
      @NonNull View vTitleTagView, @NonNull TextView vTitleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.vAudioListenView = vAudioListenView;
    this.vContentTv = vContentTv;
    this.vEditItem = vEditItem;
    this.vRecordTipTv = vRecordTipTv;
    this.vTitleTagView = vTitleTagView;
    this.vTitleTv = vTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskFortuneAnswerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskFortuneAnswerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is done by addView,
    // so bind gets the item's own root rather than the parent that LayoutInflater would return
    // when attaching.
    View root = inflater.inflate(R.layout.answer_teacher_ask_fortune_answer_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskFortuneAnswerInfoItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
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

      // The lookup type is AudioListenView, so the view under this id must be that class or a
      // subclass of it. A different widget with the same id fails the assignment with a
      // ClassCastException instead of producing the missing-id error.
      id = R.id.vAudioListenView;
      AudioListenView vAudioListenView = ViewBindings.findChildViewById(rootView, id);
      if (vAudioListenView == null) {
        break missingId;
      }

      id = R.id.vContentTv;
      TextView vContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vContentTv == null) {
        break missingId;
      }

      id = R.id.vEditItem;
      TextView vEditItem = ViewBindings.findChildViewById(rootView, id);
      if (vEditItem == null) {
        break missingId;
      }

      id = R.id.vRecordTipTv;
      TextView vRecordTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vRecordTipTv == null) {
        break missingId;
      }

      id = R.id.vTitleTagView;
      View vTitleTagView = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTagView == null) {
        break missingId;
      }

      id = R.id.vTitleTv;
      TextView vTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTv == null) {
        break missingId;
      }

      // The four TextView arguments share one type, so swapping for example vContentTv and
      // vRecordTipTv here would still compile but would bind the wrong views silently. The
      // argument order must follow the constructor parameters.
      return new AnswerTeacherAskFortuneAnswerInfoItemBinding((ConstraintLayout) rootView, divider,
          leftGuideline, rightGuideline, topGuideline, vAudioListenView, vContentTv, vEditItem,
          vRecordTipTv, vTitleTagView, vTitleTv);
    }
    // Reached only through a break, with id holding the first missing id in lookup order. For
    // example, if vContentTv and vTitleTv are both absent, the message names vContentTv, because
    // lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
