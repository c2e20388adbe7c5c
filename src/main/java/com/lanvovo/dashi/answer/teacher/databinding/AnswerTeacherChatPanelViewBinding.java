/*
 * Binds a chat panel layout that holds an emoji page and a toolbox page, both custom widget types
 * found by ID. The layout is inflated directly into the caller's parent, so bind searches and
 * wraps that parent rather than a separate root.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.widget.ChatPanelEmojiPage;
import com.lanvovo.dashi.answer.teacher.consult.widget.ChatPanelToolBoxPage;

public final class AnswerTeacherChatPanelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatPanelEmojiPage emojiPage;

  @NonNull
  public final ChatPanelToolBoxPage toolBoxPage;

  private AnswerTeacherChatPanelViewBinding(@NonNull View rootView,
      @NonNull ChatPanelEmojiPage emojiPage, @NonNull ChatPanelToolBoxPage toolBoxPage) {
    this.rootView = rootView;
    this.emojiPage = emojiPage;
    this.toolBoxPage = toolBoxPage;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherChatPanelViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The emoji page is checked before the toolbox page. A null from either breaks out with id set
    // to that view and reaches the throw below.
    missingId: {
      id = R.id.emoji_page;
      ChatPanelEmojiPage emojiPage = ViewBindings.findChildViewById(rootView, id);
      if (emojiPage == null) {
        break missingId;
      }

      id = R.id.tool_box_page;
      ChatPanelToolBoxPage toolBoxPage = ViewBindings.findChildViewById(rootView, id);
      if (toolBoxPage == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast is made and any parent type is accepted.
      return new AnswerTeacherChatPanelViewBinding(rootView, emojiPage, toolBoxPage);
    }
    // Converts id to its resource name so the exception identifies which page is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnswerTeacherChatPanelViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the content to parent, which is why parent is passed to
    // bind next.
    inflater.inflate(R.layout.answer_teacher_chat_panel_view, parent);
    return bind(parent);
  }
}
