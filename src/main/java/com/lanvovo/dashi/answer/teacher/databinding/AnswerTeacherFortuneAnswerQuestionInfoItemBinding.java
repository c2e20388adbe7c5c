/*
 * Binds the answer_teacher_fortune_answer_question_info_item layout: twelve child views under a
 * ConstraintLayout root. They are an ImageView, six TextViews, an RCImageView, a RecyclerView and
 * three Guidelines. Both inflate overloads produce the view tree and pass it to bind, which looks
 * up the twelve ids in order, stores them in final public fields through the private constructor
 * and returns the binding. If any id is absent, bind stops at that id and throws a
 * NullPointerException carrying its resource name, so no partly filled binding exists.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherFortuneAnswerQuestionInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView answerLevelIv;

  @NonNull
  public final TextView askContent;

  @NonNull
  public final TextView askMess;

  /**
   * RCImageView comes from the com.gcssloop.widget library, not the platform; the layout's avatar
   * element must be of this type.
   */
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The field name differs from its id: bind fills it from R.id.vAskTimeTv, so renaming the id in
   * the layout must be matched there.
   */
  @NonNull
  public final TextView askTimeTv;

  /**
   * Argument order must match the field list. Many arguments share a type, so swapping two
   * TextViews or two Guidelines would still compile.
   */
  private AnswerTeacherFortuneAnswerQuestionInfoItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView answerLevelIv, @NonNull TextView askContent, @NonNull TextView askMess,
      @NonNull RCImageView avatar, @NonNull TextView dollar, @NonNull RecyclerView imageList,
      @NonNull Guideline leftGuideline, @NonNull TextView nickname,
      @NonNull Guideline rightGuideline, @NonNull TextView serviceAmount,
      @NonNull Guideline topGuideline, @NonNull TextView askTimeTv) {
    this.root = root;
    this.answerLevelIv = answerLevelIv;
    this.askContent = askContent;
    this.askMess = askMess;
    this.avatar = avatar;
    this.dollar = dollar;
    this.imageList = imageList;
    this.leftGuideline = leftGuideline;
    this.nickname = nickname;
    this.rightGuideline = rightGuideline;
    this.serviceAmount = serviceAmount;
    this.topGuideline = topGuideline;
    this.askTimeTv = askTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerTeacherFortuneAnswerQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherFortuneAnswerQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The view is attached by addView below when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.answer_teacher_fortune_answer_question_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherFortuneAnswerQuestionInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups run in field order. For example, a layout missing image_list gets past
    // answer_level_iv through dollar and reports image_list, without checking the six later ids.
    missingId: {
      id = R.id.answer_level_iv;
      ImageView answerLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (answerLevelIv == null) {
        break missingId;
      }

      id = R.id.ask_content;
      TextView askContent = ViewBindings.findChildViewById(rootView, id);
      if (askContent == null) {
        break missingId;
      }

      id = R.id.ask_mess;
      TextView askMess = ViewBindings.findChildViewById(rootView, id);
      if (askMess == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dollar;
      TextView dollar = ViewBindings.findChildViewById(rootView, id);
      if (dollar == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.service_amount;
      TextView serviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmount == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all twelve children were found.
      id = R.id.vAskTimeTv;
      TextView askTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (askTimeTv == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout; passing a child view fails
      // this cast.
      return new AnswerTeacherFortuneAnswerQuestionInfoItemBinding((ConstraintLayout) rootView,
          answerLevelIv, askContent, askMess, avatar, dollar, imageList, leftGuideline, nickname,
          rightGuideline, serviceAmount, topGuideline, askTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
