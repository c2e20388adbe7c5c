/*
 * Wraps the answer_press_info_item layout, which has a LinearLayout root, in a binding with five
 * typed child references. Both inflate variants end in bind. bind finds askTimesTv, askTv, playIv,
 * secondTv and voiceItem in that order and constructs the binding only when all of them are
 * present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLConstraintLayout;

public final class AnswerPressInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askTimesTv;

  @NonNull
  public final TextView askTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView secondTv;

  /**
   * Typed as BLConstraintLayout from the imported background library, so the view with this id
   * must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final BLConstraintLayout voiceItem;

  private AnswerPressInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askTimesTv, @NonNull TextView askTv, @NonNull ImageView playIv,
      @NonNull TextView secondTv, @NonNull BLConstraintLayout voiceItem) {
    this.rootView = rootView;
    this.askTimesTv = askTimesTv;
    this.askTv = askTv;
    this.playIv = playIv;
    this.secondTv = secondTv;
    this.voiceItem = voiceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. A true attachToParent then calls addView on it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_press_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPressInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.askTimesTv;
      // findChildViewById searches only the root's children and their descendants. If rootView is
      // not a ViewGroup, every lookup comes back null, so this first check fails and the message
      // names askTimesTv.
      TextView askTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (askTimesTv == null) {
        break missingId;
      }

      id = R.id.askTv;
      TextView askTv = ViewBindings.findChildViewById(rootView, id);
      if (askTv == null) {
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

      id = R.id.voiceItem;
      BLConstraintLayout voiceItem = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new AnswerPressInfoItemBinding((LinearLayout) rootView, askTimesTv, askTv, playIv,
          secondTv, voiceItem);
    }
    // With only voiceItem missing, the first four lookups succeed and the message names
    // voiceItem's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
