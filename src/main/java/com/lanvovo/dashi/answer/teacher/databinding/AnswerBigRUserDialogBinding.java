/*
 * Binds the answer_big_r_user_dialog layout, whose root must be a LinearLayout, to one required
 * BLTextView, knownTv. Every inflate path goes through bind, so a returned binding has its field
 * set.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerBigRUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView knownTv;

  private AnswerBigRUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView knownTv) {
    this.rootView = rootView;
    this.knownTv = knownTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBigRUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBigRUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_big_r_user_dialog, parent, false);
    // attachToParent true needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBigRUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs each lookup in turn. A missing view breaks out with id still holding
    // the failed lookup, so the message below names exactly that resource.
    missingId: {
      id = R.id.knownTv;
      BLTextView knownTv = ViewBindings.findChildViewById(rootView, id);
      if (knownTv == null) {
        break missingId;
      }

      return new AnswerBigRUserDialogBinding((LinearLayout) rootView, knownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
