/*
 * Binds the answer_teacher_ask_fill_consult_report_item layout, whose RelativeLayout root holds an
 * RCImageView and two TextViews, to the fields ivHead, tvFill and tvTitle. inflate builds the tree
 * without attaching it, optionally adds the root to the parent, and hands the root to bind. bind
 * checks iv_head, tv_fill and tv_title in that order and throws on the first one that is absent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherAskFillConsultReportItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvTitle;

  private AnswerTeacherAskFillConsultReportItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivHead, @NonNull TextView tvFill, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvFill = tvFill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskFillConsultReportItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskFillConsultReportItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this step. Joining the parent happens
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_teacher_ask_fill_consult_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskFillConsultReportItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The view under iv_head must be an RCImageView or a subclass of it. Any other widget with
      // that id fails the assignment with a ClassCastException rather than producing the
      // missing-id error.
      RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast even when all three children exist,
      // because the child ids are checked before the root type.
      return new AnswerTeacherAskFillConsultReportItemBinding((RelativeLayout) rootView, ivHead,
          tvFill, tvTitle);
    }
    // getResourceName turns the saved int id back into its package:type/entry name. For example, a
    // missing tv_fill ends the message with :id/tv_fill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
