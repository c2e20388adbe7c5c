/*
 * Inflates the chat bottom area into a container supplied by the caller and binds the footer bar,
 * the normal and other bottom containers and the panel view to typed fields. There is only a
 * two-argument inflate: the views go straight into the given parent, and that parent becomes the
 * binding's root. bind then searches the root for the four ids in order and throws, naming the
 * first one it cannot find.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.widget.ChatFooterBar;
import com.lanvovo.dashi.answer.teacher.consult.widget.ChatPanelView;

public final class AnswerTeacherChatBottomBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, since the root is whatever container the views were
   * inflated into.
   */
  @NonNull
  private final View rootView;

  /**
   * The field name differs from its id, which is tea_chat_footer_bar; find the view in the layout
   * by the id.
   */
  @NonNull
  public final ChatFooterBar chatFooterBar;

  @NonNull
  public final LinearLayout teaChatNormalBottom;

  @NonNull
  public final FrameLayout teaChatOtherBottom;

  @NonNull
  public final ChatPanelView teaChatPanelView;

  private AnswerTeacherChatBottomBinding(@NonNull View rootView,
      @NonNull ChatFooterBar chatFooterBar, @NonNull LinearLayout teaChatNormalBottom,
      @NonNull FrameLayout teaChatOtherBottom, @NonNull ChatPanelView teaChatPanelView) {
    this.rootView = rootView;
    this.chatFooterBar = chatFooterBar;
    this.teaChatNormalBottom = teaChatNormalBottom;
    this.teaChatOtherBottom = teaChatOtherBottom;
    this.teaChatPanelView = teaChatPanelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so callers must always supply an existing container to
   * hold these views.
   */
  @NonNull
  public static AnswerTeacherChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated, because the @NonNull annotation is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches to parent itself, so no addView is needed. Its return value is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.answer_teacher_chat_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static AnswerTeacherChatBottomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Order is footer bar, normal bottom, other bottom, panel view. For example, a missing panel
    // view is reported only after the first three were found.
    missingId: {
      id = R.id.tea_chat_footer_bar;
      ChatFooterBar chatFooterBar = ViewBindings.findChildViewById(rootView, id);
      if (chatFooterBar == null) {
        break missingId;
      }

      id = R.id.tea_chat_normal_bottom;
      LinearLayout teaChatNormalBottom = ViewBindings.findChildViewById(rootView, id);
      if (teaChatNormalBottom == null) {
        break missingId;
      }

      id = R.id.tea_chat_other_bottom;
      FrameLayout teaChatOtherBottom = ViewBindings.findChildViewById(rootView, id);
      if (teaChatOtherBottom == null) {
        break missingId;
      }

      id = R.id.tea_chat_panel_view;
      ChatPanelView teaChatPanelView = ViewBindings.findChildViewById(rootView, id);
      if (teaChatPanelView == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View works as long as all four children are found under
      // it.
      return new AnswerTeacherChatBottomBinding(rootView, chatFooterBar, teaChatNormalBottom,
          teaChatOtherBottom, teaChatPanelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
