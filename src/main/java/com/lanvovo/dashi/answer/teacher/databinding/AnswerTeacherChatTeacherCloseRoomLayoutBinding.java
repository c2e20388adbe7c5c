/*
 * Wraps answer_teacher_chat_teacher_close_room_layout, exposing only its FrameLayout root. bind
 * does no child lookups, so it cannot fail on a missing id and only checks the root.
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

/**
 * View Binding 数据绑定类
 */
public final class AnswerTeacherChatTeacherCloseRoomLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    private AnswerTeacherChatTeacherCloseRoomLayoutBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerTeacherChatTeacherCloseRoomLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatTeacherCloseRoomLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.answer_teacher_chat_teacher_close_room_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatTeacherCloseRoomLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else touches rootView before the cast. A null would pass
        // the cast and leave the binding with a null root, so it is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException.
        return new AnswerTeacherChatTeacherCloseRoomLayoutBinding((FrameLayout) rootView);
    }
}
