/*
 * Binds the chat input bar: a ConstraintLayout root with two divider views, a LingJiRadioGroup,
 * three LingJiRadioButton children, an EditText for input, a send text view, an ImageView toggle
 * and a VoiceRecordButton. The inflate overloads load the foot bar layout and hand the root to
 * bind. bind casts the root to ConstraintLayout and then resolves ten children by id in a fixed
 * order. All references end in final fields, so the holder stays tied to one inflated bar for its
 * whole life.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.widget.VoiceRecordButton;
import com.talvavan.teacherbase.view.LingJiRadioButton;
import com.talvavan.teacherbase.view.LingJiRadioGroup;

public final class AnswerTeacherChatFootBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerLayout is the root view itself, not a separate child. It and getRoot therefore return
   * the same object, and changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final LingJiRadioGroup chatRadioGroup;

  @NonNull
  public final LingJiRadioButton emojiRadioBtn;

  @NonNull
  public final EditText inputEditText;

  /**
   * Bound from R.id.send, not an id matching the field name.
   */
  @NonNull
  public final TextView sendTv;

  @NonNull
  public final LingJiRadioButton toolBoxRadioBtn;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final LingJiRadioButton voiceRadioBtn;

  @NonNull
  public final ImageView voiceToggle;

  /**
   * Typed as VoiceRecordButton even though the name ends in Tv, so the lookup needs the view under
   * voice_touch_tv to be of that class.
   */
  @NonNull
  public final VoiceRecordButton voiceTouchTv;

  private AnswerTeacherChatFootBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View bottomDividerLine,
      @NonNull LingJiRadioGroup chatRadioGroup, @NonNull LingJiRadioButton emojiRadioBtn,
      @NonNull EditText inputEditText, @NonNull TextView sendTv,
      @NonNull LingJiRadioButton toolBoxRadioBtn, @NonNull View topDividerLine,
      @NonNull LingJiRadioButton voiceRadioBtn, @NonNull ImageView voiceToggle,
      @NonNull VoiceRecordButton voiceTouchTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.bottomDividerLine = bottomDividerLine;
    this.chatRadioGroup = chatRadioGroup;
    this.emojiRadioBtn = emojiRadioBtn;
    this.inputEditText = inputEditText;
    this.sendTv = sendTv;
    this.toolBoxRadioBtn = toolBoxRadioBtn;
    this.topDividerLine = topDividerLine;
    this.voiceRadioBtn = voiceRadioBtn;
    this.voiceToggle = voiceToggle;
    this.voiceTouchTv = voiceTouchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails at
   * once with ClassCastException and never reaches the missing-id message. After the cast, the
   * code checks bottom_divider_line, chat_radio_group, emoji_radio_btn, input_edit_text, send,
   * tool_box_radio_btn, top_divider_line, voice_radio_btn, voice_toggle and voice_touch_tv in that
   * order. The first absent child sets the reported id. For example, a bar lacking both send and
   * voice_toggle is reported as missing send.
   */
  @NonNull
  public static AnswerTeacherChatFootBarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This uses the root directly instead of an id lookup, so no missing-view case exists for
      // containerLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_divider_line;
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      id = R.id.chat_radio_group;
      LingJiRadioGroup chatRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatRadioGroup == null) {
        break missingId;
      }

      id = R.id.emoji_radio_btn;
      LingJiRadioButton emojiRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiRadioBtn == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.tool_box_radio_btn;
      LingJiRadioButton toolBoxRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolBoxRadioBtn == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.voice_radio_btn;
      LingJiRadioButton voiceRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceRadioBtn == null) {
        break missingId;
      }

      id = R.id.voice_toggle;
      ImageView voiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (voiceToggle == null) {
        break missingId;
      }

      id = R.id.voice_touch_tv;
      VoiceRecordButton voiceTouchTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTouchTv == null) {
        break missingId;
      }

      return new AnswerTeacherChatFootBarViewBinding((ConstraintLayout) rootView, containerLayout,
          bottomDividerLine, chatRadioGroup, emojiRadioBtn, inputEditText, sendTv, toolBoxRadioBtn,
          topDividerLine, voiceRadioBtn, voiceToggle, voiceTouchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnswerTeacherChatFootBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherChatFootBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. The root is added to parent explicitly
    // when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_teacher_chat_foot_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
