/*
 * Binds the answer_service_type_item layout, whose top element is the one BLTextView it exposes,
 * so bind only checks the root for null, casts it and wraps it.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerServiceTypeItemBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView typeTv;

  private AnswerServiceTypeItemBinding(@NonNull BLTextView rootView, @NonNull BLTextView typeTv) {
    this.rootView = rootView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerServiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; with attachToParent true the root is then added with addView, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.answer_service_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerServiceTypeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView typeTv = (BLTextView) rootView;

    // Both fields hold the one view, so typeTv equals getRoot(); a root that is not a BLTextView
    // throws ClassCastException at the cast above.
    return new AnswerServiceTypeItemBinding((BLTextView) rootView, typeTv);
  }
}
