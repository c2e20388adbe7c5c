/*
 * Binds the answer_recommend_activity_card_item layout, rooted at a LinearLayout, to five typed
 * child views. inflate creates the views and hands the root to bind. bind resolves avatar,
 * cl_content, iv_cover, tv_content and tv_title by id before calling the private constructor.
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

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerRecommendActivityCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An RCImageView from the imported widget library. The view with id avatar must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AnswerRecommendActivityCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivCover, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRecommendActivityCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRecommendActivityCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_recommend_activity_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRecommendActivityCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.avatar;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // fails and the message names avatar.
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The root cast requires a LinearLayout.
      return new AnswerRecommendActivityCardItemBinding((LinearLayout) rootView, avatar, clContent,
          ivCover, tvContent, tvTitle);
    }
    // With tv_title absent, the earlier four lookups pass and the message reports tv_title's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
