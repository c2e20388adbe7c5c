/*
 * Binds the answer_teacher_ask_fortune_edit_text_item layout, whose ConstraintLayout root holds
 * ten children, to fields: a divider View, three Guidelines, the EditText vContentEd and five
 * TextViews including vContentTv and vSave. Its shape follows the fortune answer-info item
 * binding, with the audio view, the record tip and the title tag replaced by an EditText, an
 * edit-text tip and a save view. inflate and bind form one path: the root is inflated unattached
 * and optionally added to the parent. bind then resolves each id in field order before calling the
 * private constructor.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskFortuneEditTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The EditText and the TextView for content are separate required fields, so a layout holding
   * only one of them makes bind throw.
   */
  @NonNull
  public final EditText vContentEd;

  @NonNull
  public final TextView vContentTv;

  @NonNull
  public final TextView vEditItem;

  @NonNull
  public final TextView vEditTextTip;

  @NonNull
  public final TextView vSave;

  @NonNull
  public final TextView vTitleTv;

  private AnswerTeacherAskFortuneEditTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull EditText vContentEd, @NonNull TextView vContentTv,
      @NonNull TextView vEditItem, @NonNull TextView vEditTextTip, @NonNull TextView vSave,
      @NonNull TextView vTitleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.vContentEd = vContentEd;
    this.vContentTv = vContentTv;
    this.vEditItem = vEditItem;
    this.vEditTextTip = vEditTextTip;
    this.vSave = vSave;
    this.vTitleTv = vTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskFortuneEditTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskFortuneEditTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment, when requested, comes from the
    // addView below, so bind always receives the item's root rather than the parent.
    View root = inflater.inflate(R.layout.answer_teacher_ask_fortune_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskFortuneEditTextItemBinding bind(@NonNull View rootView) {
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

      // An EditText passes a TextView lookup because it extends TextView, but the reverse does not
      // hold. A plain TextView under vContentEd fails this assignment with a ClassCastException
      // rather than producing the missing-id error.
      id = R.id.vContentEd;
      EditText vContentEd = ViewBindings.findChildViewById(rootView, id);
      if (vContentEd == null) {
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

      id = R.id.vEditTextTip;
      TextView vEditTextTip = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextTip == null) {
        break missingId;
      }

      id = R.id.vSave;
      TextView vSave = ViewBindings.findChildViewById(rootView, id);
      if (vSave == null) {
        break missingId;
      }

      id = R.id.vTitleTv;
      TextView vTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTv == null) {
        break missingId;
      }

      // Five arguments are TextViews, so swapping for example vEditItem and vSave here would
      // compile and silently bind each view to the other's field. The order must follow the
      // constructor's parameter list.
      return new AnswerTeacherAskFortuneEditTextItemBinding((ConstraintLayout) rootView, divider,
          leftGuideline, rightGuideline, topGuideline, vContentEd, vContentTv, vEditItem,
          vEditTextTip, vSave, vTitleTv);
    }
    // id still holds the first id whose lookup returned null, so if vEditTextTip and vSave are
    // both missing, only vEditTextTip is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
