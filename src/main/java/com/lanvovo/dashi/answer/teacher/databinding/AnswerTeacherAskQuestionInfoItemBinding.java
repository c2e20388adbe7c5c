/*
 * Wraps the views of the answer_teacher_ask_question_info_item layout. Its ConstraintLayout root
 * holds image and text views, two RecyclerViews, two FrameLayouts, a RelativeLayout, three
 * Guidelines and two BLTextViews. Callers get an instance from either inflate method or from bind
 * on an existing tree. bind checks all seventeen required children in field declaration order and
 * stops at the first absent one, so an instance exists only when every view field is set.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.noober.background.view.BLTextView;

public final class AnswerTeacherAskQuestionInfoItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerLevelIv;

  @NonNull
  public final TextView askContent;

  @NonNull
  public final FrameLayout astrolabeWebView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView daRIconIv;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Guidelines are bound like any other child, so a layout lacking one of the three guideline IDs
   * fails bind just as a missing visible view would.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final RecyclerView tarotImageList;

  @NonNull
  public final Guideline topGuideline;

  /**
   * tvCountDownTime and tvDeleteContent are typed as BLTextView, so the views under those IDs must
   * be that class or a subclass. The generic lookup result is cast on assignment.
   */
  @NonNull
  public final BLTextView tvCountDownTime;

  @NonNull
  public final BLTextView tvDeleteContent;

  @NonNull
  public final RelativeLayout webLayout;

  private AnswerTeacherAskQuestionInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerLevelIv, @NonNull TextView askContent,
      @NonNull FrameLayout astrolabeWebView, @NonNull RCImageView avatar,
      @NonNull ImageView daRIconIv, @NonNull TextView dollar, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView imageList, @NonNull Guideline leftGuideline,
      @NonNull TextView nickname, @NonNull Guideline rightGuideline,
      @NonNull TextView serviceAmount, @NonNull RecyclerView tarotImageList,
      @NonNull Guideline topGuideline, @NonNull BLTextView tvCountDownTime,
      @NonNull BLTextView tvDeleteContent, @NonNull RelativeLayout webLayout) {
    this.rootView = rootView;
    this.answerLevelIv = answerLevelIv;
    this.askContent = askContent;
    this.astrolabeWebView = astrolabeWebView;
    this.avatar = avatar;
    this.daRIconIv = daRIconIv;
    this.dollar = dollar;
    this.flContainer = flContainer;
    this.imageList = imageList;
    this.leftGuideline = leftGuideline;
    this.nickname = nickname;
    this.rightGuideline = rightGuideline;
    this.serviceAmount = serviceAmount;
    this.tarotImageList = tarotImageList;
    this.topGuideline = topGuideline;
    this.tvCountDownTime = tvCountDownTime;
    this.tvDeleteContent = tvDeleteContent;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherAskQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherAskQuestionInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated layout itself rather than
    // the parent, which is what bind needs. Passing parent still lets the root's layout parameters
    // be built for it. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.answer_teacher_ask_question_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherAskQuestionInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit. Any null lookup breaks out to the shared error
    // path below, skipping the remaining lookups and the constructor.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // was not found. For example, if only webLayout is absent, all sixteen earlier lookups pass
      // and the error names id/webLayout.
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

      id = R.id.astrolabeWebView;
      FrameLayout astrolabeWebView = ViewBindings.findChildViewById(rootView, id);
      if (astrolabeWebView == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.daRIconIv;
      ImageView daRIconIv = ViewBindings.findChildViewById(rootView, id);
      if (daRIconIv == null) {
        break missingId;
      }

      id = R.id.dollar;
      TextView dollar = ViewBindings.findChildViewById(rootView, id);
      if (dollar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.tarot_image_list;
      RecyclerView tarotImageList = ViewBindings.findChildViewById(rootView, id);
      if (tarotImageList == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      BLTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_delete_content;
      BLTextView tvDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.webLayout;
      RelativeLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups returned non-null. The cast still fails
      // with ClassCastException if rootView is not a ConstraintLayout.
      return new AnswerTeacherAskQuestionInfoItemBinding((ConstraintLayout) rootView, answerLevelIv,
          askContent, astrolabeWebView, avatar, daRIconIv, dollar, flContainer, imageList,
          leftGuideline, nickname, rightGuideline, serviceAmount, tarotImageList, topGuideline,
          tvCountDownTime, tvDeleteContent, webLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing view's ID exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
