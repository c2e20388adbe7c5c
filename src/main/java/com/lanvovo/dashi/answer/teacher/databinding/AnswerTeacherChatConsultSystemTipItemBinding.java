/*
 * Binds a system-tip chat item, a FrameLayout root around a single tip text view. inflate loads
 * that layout and calls bind on the new root. bind finds tip by id, fails with the resource name
 * if it is absent, and otherwise returns a holder whose getRoot yields the FrameLayout.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatConsultSystemTipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tip;

  private AnswerTeacherChatConsultSystemTipItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The single lookup means the failing id is always R.id.tip, so its resource name is resolved
   * and placed in the NullPointerException message. The root is cast to FrameLayout only when tip
   * is present.
   */
  @NonNull
  public static AnswerTeacherChatConsultSystemTipItemBinding bind(@NonNull View rootView) {
    int id = R.id.tip;
    TextView tip = ViewBindings.findChildViewById(rootView, id);
    if (tip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AnswerTeacherChatConsultSystemTipItemBinding((FrameLayout) rootView, tip);
  }

  @NonNull
  public static AnswerTeacherChatConsultSystemTipItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatConsultSystemTipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater only uses parent for layout params. The
    // explicit addView then attaches the root when requested, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.answer_teacher_chat_consult_system_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
