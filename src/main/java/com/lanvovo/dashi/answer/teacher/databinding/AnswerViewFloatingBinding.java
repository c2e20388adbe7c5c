/*
 * Binds the floating-view layout, exposing a hide image, a content LinearLayout, a Lottie
 * LottieAnimationView and a content TextView beside the ConstraintLayout root. inflate creates the
 * tree and defers to bind, which resolves the four children in order: iv_hide, ll_content, robot,
 * tv_content. bind builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerViewFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hideImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Only the view reference is held. The binding neither starts nor stops the animation.
   */
  @NonNull
  public final LottieAnimationView robotAnimation;

  @NonNull
  public final TextView contentText;

  private AnswerViewFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hideImage, @NonNull LinearLayout contentLayout,
      @NonNull LottieAnimationView robotAnimation, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.hideImage = hideImage;
    this.contentLayout = contentLayout;
    this.robotAnimation = robotAnimation;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root to parent by hand if asked.
    // This keeps the returned binding's root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.answer_view_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerViewFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hide;
      ImageView hideImage = ViewBindings.findChildViewById(rootView, id);
      if (hideImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // If robot is missing, iv_hide and ll_content have already been found, but the break
      // discards them and the message names robot.
      id = R.id.robot;
      LottieAnimationView robotAnimation = ViewBindings.findChildViewById(rootView, id);
      if (robotAnimation == null) {
        break missingId;
      }

      // tv_content is also an ID in the coupon item layout. Each binding resolves it inside its
      // own rootView.
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new AnswerViewFloatingBinding((ConstraintLayout) rootView, hideImage, contentLayout,
          robotAnimation, contentText);
    }
    // id holds the ID of the failed lookup here, because every successful path returns inside the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
