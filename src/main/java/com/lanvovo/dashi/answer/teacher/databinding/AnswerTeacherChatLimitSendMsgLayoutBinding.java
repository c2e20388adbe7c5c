/*
 * Binds the answer_teacher_chat_limit_send_msg_layout layout, which has no bound child views, so
 * the binding carries only its FrameLayout root. bind does no id lookups: it rejects a null view
 * with a NullPointerException and casts any other view to FrameLayout.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatLimitSendMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private AnswerTeacherChatLimitSendMsgLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatLimitSendMsgLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatLimitSendMsgLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps the returned view the FrameLayout root that bind casts;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.answer_teacher_chat_limit_send_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatLimitSendMsgLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws ClassCastException here.
        return new AnswerTeacherChatLimitSendMsgLayoutBinding((FrameLayout) rootView);
    }
}
