/*
 * Gives typed, non-null access to the sixteen child views of the
 * answer_new_question_detail_fragment layout, whose root must be a LinearLayout. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed order
 * and fails fast on the first one that is absent. Only after all sixteen lookups succeed does it
 * build the instance, so a returned binding never holds a null field. All fields are final and set
 * once in the private constructor.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerNewQuestionDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once bind returns, because bind throws before construction
   * if any of them is missing from the tree.
   */
  @NonNull
  public final ImageView answerLevelIv;

  @NonNull
  public final TextView answerTipTv;

  @NonNull
  public final TextView askContent;

  @NonNull
  public final FrameLayout astrolabeWebView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView daRIconIv;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView pressRv;

  @NonNull
  public final BLTextView recordTimeTv;

  @NonNull
  public final RecyclerView recordVoiceRv;

  @NonNull
  public final LottieAnimationView recordingView;

  @NonNull
  public final BLTextView sendTv;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final TextView startRecordTv;

  @NonNull
  public final BLTextView tvCountDownTime;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to create
   * an instance.
   */
  private AnswerNewQuestionDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerLevelIv, @NonNull TextView answerTipTv,
      @NonNull TextView askContent, @NonNull FrameLayout astrolabeWebView,
      @NonNull RCImageView avatar, @NonNull ImageView daRIconIv, @NonNull RecyclerView imageList,
      @NonNull TextView nickname, @NonNull RecyclerView pressRv, @NonNull BLTextView recordTimeTv,
      @NonNull RecyclerView recordVoiceRv, @NonNull LottieAnimationView recordingView,
      @NonNull BLTextView sendTv, @NonNull TextView serviceAmount, @NonNull TextView startRecordTv,
      @NonNull BLTextView tvCountDownTime) {
    this.rootView = rootView;
    this.answerLevelIv = answerLevelIv;
    this.answerTipTv = answerTipTv;
    this.askContent = askContent;
    this.astrolabeWebView = astrolabeWebView;
    this.avatar = avatar;
    this.daRIconIv = daRIconIv;
    this.imageList = imageList;
    this.nickname = nickname;
    this.pressRv = pressRv;
    this.recordTimeTv = recordTimeTv;
    this.recordVoiceRv = recordVoiceRv;
    this.recordingView = recordingView;
    this.sendTv = sendTv;
    this.serviceAmount = serviceAmount;
    this.startRecordTv = startRecordTv;
    this.tvCountDownTime = tvCountDownTime;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNewQuestionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
    // and the view is left detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNewQuestionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams for the
    // root from the parent's type, while the attach step stays under this method's control; the
    // inflated root itself is returned, not parent.
    View root = inflater.inflate(R.layout.answer_new_question_detail_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported by bind, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static AnswerNewQuestionDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still names
    // the view that failed. Lookup order decides which id is reported: if both ask_content and
    // nickname are absent, the break at ask_content fires first and nickname is never searched.
    missingId: {
      id = R.id.answer_level_iv;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches; a view with this id but of another class fails with ClassCastException at
      // this assignment instead of breaking out.
      ImageView answerLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (answerLevelIv == null) {
        break missingId;
      }

      id = R.id.answerTipTv;
      TextView answerTipTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTipTv == null) {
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

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.pressRv;
      RecyclerView pressRv = ViewBindings.findChildViewById(rootView, id);
      if (pressRv == null) {
        break missingId;
      }

      id = R.id.recordTimeTv;
      BLTextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      id = R.id.recordVoiceRv;
      RecyclerView recordVoiceRv = ViewBindings.findChildViewById(rootView, id);
      if (recordVoiceRv == null) {
        break missingId;
      }

      id = R.id.recordingView;
      LottieAnimationView recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.sendTv;
      BLTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.service_amount;
      TextView serviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmount == null) {
        break missingId;
      }

      id = R.id.startRecordTv;
      TextView startRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (startRecordTv == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      BLTextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException here, even after every child was found.
      return new AnswerNewQuestionDetailFragmentBinding((LinearLayout) rootView, answerLevelIv,
          answerTipTv, askContent, astrolabeWebView, avatar, daRIconIv, imageList, nickname,
          pressRv, recordTimeTv, recordVoiceRv, recordingView, sendTv, serviceAmount,
          startRecordTv, tvCountDownTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message ends in something like id/nickname instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
