/*
 * Emoji panel page with no logic of its own: each of its constructors inflates the emoji page
 * layout through View.inflate with this as the parent, which attaches the layout as a child of
 * this FrameLayout.
 */
package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.answer.teacher.R;

/**
 * 表情层
 */
public class ChatPanelEmojiPage extends FrameLayout {

    public ChatPanelEmojiPage(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public ChatPanelEmojiPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public ChatPanelEmojiPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        View.inflate(getContext(), R.layout.answer_teacher_chat_panel_emoji_page_layout, this);
    }
}
