/*
 * Binds answer_teacher_chat_no_more_item, a layout whose root is itself a TextView with no bound
 * children. Both inflate overloads lead to bind, which only null-checks and casts the view, so
 * getRoot returns that TextView directly.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatNoMoreItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private AnswerTeacherChatNoMoreItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatNoMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatNoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false means the inflater returns the TextView itself, which bind
        // requires; with attach true it would return parent instead.
        View root = inflater.inflate(R.layout.answer_teacher_chat_no_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatNoMoreItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView fails here with ClassCastException.
        return new AnswerTeacherChatNoMoreItemBinding((TextView) rootView);
    }
}
