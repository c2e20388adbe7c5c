/*
 * Binds the answer_chat_bazi_card_item layout, rooted in a LinearLayout, to five required
 * children: an RCImageView avatar, the content ConstraintLayout, a cover ImageView and two
 * TextViews. bind fetches them in field order and builds the binding only after all five are
 * found. Both inflate overloads create the view tree and pass its root to bind.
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

public final class AnswerChatBaziCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AnswerChatBaziCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull ConstraintLayout clContent, @NonNull ImageView ivCover,
      @NonNull TextView tvCheckResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvCheckResult = tvCheckResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatBaziCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatBaziCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_chat_bazi_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatBaziCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, cl_content, iv_cover, tv_check_result, tv_title. If iv_cover is absent,
    // for example, id is left at R.id.iv_cover and the message names it, even when later views are
    // missing too.
    missingId: {
      id = R.id.avatar;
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

      id = R.id.tv_check_result;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; bind on a view of
      // another type fails here with a ClassCastException rather than the missing-view error.
      return new AnswerChatBaziCardItemBinding((LinearLayout) rootView, avatar, clContent, ivCover,
          tvCheckResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
