/*
 * Binds the answer_service_tag_item layout, whose root element is itself the single BLTextView, so
 * no child lookup is needed; inflate creates it and bind wraps it.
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

public final class AnswerServiceTagItemBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tagTv;

  private AnswerServiceTagItemBinding(@NonNull BLTextView rootView, @NonNull BLTextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerServiceTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerServiceTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_service_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerServiceTagItemBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the lookup-based failure of the other bindings, giving a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView tagTv = (BLTextView) rootView;

    // rootView and tagTv refer to the same object, so getRoot() and tagTv are interchangeable; a
    // root of another type throws ClassCastException at the cast above.
    return new AnswerServiceTagItemBinding((BLTextView) rootView, tagTv);
  }
}
