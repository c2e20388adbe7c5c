/*
 * Binds the answer_record_voice_item layout: a ConstraintLayout root holding two image views, two
 * text views and a nested BLConstraintLayout. inflate creates the view tree and hands it to bind,
 * which finds each child by id, stops at the first that is absent and otherwise builds a holder
 * whose fields point at those views. The fields are final, so the binding always refers to the
 * views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLConstraintLayout;

public final class AnswerRecordVoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final BLConstraintLayout voiceItem;

  private AnswerRecordVoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delIv, @NonNull ImageView playIv, @NonNull TextView secondTv,
      @NonNull TextView titleTv, @NonNull BLConstraintLayout voiceItem) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.playIv = playIv;
    this.secondTv = secondTv;
    this.titleTv = titleTv;
    this.voiceItem = voiceItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRecordVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout attributes, since there is
    // no container to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRecordVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added by addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.answer_record_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRecordVoiceItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id wins: with both playIv and titleTv
      // missing, the message names playIv.
      id = R.id.delIv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.voiceItem;
      BLConstraintLayout voiceItem = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new AnswerRecordVoiceItemBinding((ConstraintLayout) rootView, delIv, playIv, secondTv,
          titleTv, voiceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
