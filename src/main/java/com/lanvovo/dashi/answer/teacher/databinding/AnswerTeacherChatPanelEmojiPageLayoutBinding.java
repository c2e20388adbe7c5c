/*
 * Gives typed access to a layout that has no child views bound by ID and is inflated straight into
 * a caller's parent. inflateInto adds the layout's content to parent and then wraps parent itself
 * through bind, so getRoot returns that parent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatPanelEmojiPageLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AnswerTeacherChatPanelEmojiPageLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatPanelEmojiPageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnswerTeacherChatPanelEmojiPageLayoutBinding(rootView);
  }

  @NonNull
  public static AnswerTeacherChatPanelEmojiPageLayoutBinding inflateInto(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, this inflate call attaches the inflated content to
    // parent.
    inflater.inflate(R.layout.answer_teacher_chat_panel_emoji_page_layout, parent);
    return bind(parent);
  }
}
