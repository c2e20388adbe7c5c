/*
 * Binds the answer_chat_recommend_order_service_dialog layout: a LinearLayout holding title,
 * content, number and price text views plus two BLTextView views named no and yes. Callers obtain
 * a binding through inflate, which creates the view tree and hands it to bind, or by calling bind
 * on a root built elsewhere. bind resolves six child ids in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. A returned binding therefore has
 * every field set.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerChatRecommendOrderServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final BLTextView noTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final BLTextView yesTv;

  private AnswerChatRecommendOrderServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull BLTextView noTv, @NonNull TextView numTv,
      @NonNull TextView priceTv, @NonNull TextView titleTv, @NonNull BLTextView yesTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.noTv = noTv;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatRecommendOrderServiceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatRecommendOrderServiceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_chat_recommend_order_service_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws. The single-argument inflate
    // avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatRecommendOrderServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, which lets the code after the block
    // report exactly which view was missing.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      // findChildViewById is generic, so the BLTextView type comes from this local. A view of
      // another type under this id fails with a ClassCastException here.
      BLTextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yesTv;
      BLTextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AnswerChatRecommendOrderServiceDialogBinding((LinearLayout) rootView, contentTv,
          noTv, numTv, priceTv, titleTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
