/*
 * Wraps the answer_chat_order_float_view layout, whose LinearLayout root has no child views bound
 * by id, so the binding exposes only the root. Both inflate methods delegate to bind, which only
 * checks and casts the root.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerChatOrderFloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AnswerChatOrderFloatViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChatOrderFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatOrderFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it carries layout params suited to
    // parent. It is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_chat_order_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatOrderFloatViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnswerChatOrderFloatViewBinding((LinearLayout) rootView);
  }
}
